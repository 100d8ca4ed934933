package com.dorsarix.vote.mv

/**
 * Holds only nested enums; the outer class itself carries no state.
 */
class Constant {
    // 웹 뷰에서 활용하는 콜백용 동적 파라미터 타입의 enum
    enum class RxWebType{
        NORMAL, // 모든 경우
        PCI_REQ, // 비콘 태그 시 반환값
    }

    // 장비 인증 후 로그인 결과값
    enum class ResultLogIn {
        UNAUTHORIZED, // 인증 실패 삭제 후 재인증 필요
        PW_FAIL, // 패스워드 횟수 초과
        RETRY_FAIL, // 재인증 1회, 삭제 후 재인증 실패
        USER_STOP, // 정지 상태 회원
        ERR_COMM,// 그 외 서버 에러
        USER_STOP_NOT_FINISH, // 블랙리스트 미만료
        USER_CHANGE, // 회원 계정 통합 중
        SUCCESS, // 성공
        USER_NONE, // 회원 없음
        WRONG_DEVICE, // 내 계정이 이 장비와 관련이 없음
    }
}
