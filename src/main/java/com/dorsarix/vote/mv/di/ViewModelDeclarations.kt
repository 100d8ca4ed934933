/*
 * Fills a Koin Module, passed in by the caller, with one view-model definition for each listed
 * class. The class is itself a function from Module to Unit, so the shared companion instance can
 * be handed wherever a module declaration is expected, and invoking it forwards to
 * declareViewModels. Each registration only stores a lambda, and no view model is built while the
 * module is being filled. Only when an Android component asks Koin for one of these types does its
 * lambda run and call that class's no-argument constructor. The class keeps no state, so the only
 * order that matters is that the module is filled before anything is resolved from it.
 */
package com.dorsarix.vote.mv.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implementing (Module) -> Unit lets an instance stand in for a Koin module declaration, because
 * Kotlin accepts a (Module) -> Unit value where Module.() -> Unit is expected. Being internal, the
 * class is visible only inside its own Gradle module.
 */
internal class ViewModelDeclarations : (Module) -> Unit {
    
    /**
     * Adds one viewModel definition per listed class to the given module and returns nothing.
     * Calling it twice on the same module would declare every type a second time, so each module
     * should receive it once. Every type argument is written fully qualified, which keeps classes
     * that share a simple name apart without import aliases.
     */
    fun declareViewModels(module: Module) {

        // Koin keys a definition by its type argument, here the class itself. A request for
        // SplashViewModel2 therefore finds only this lambda, and the body runs when Koin is asked
        // for an instance, not now.
        module.viewModel<com.dorsarix.vote.mv.service.splash.SplashViewModel2> {
            params -> com.dorsarix.vote.mv.service.splash.SplashViewModel2()
        }

        // SplashViewModel is a different key from SplashViewModel2 even in the same package, so
        // asking for one never yields the other. Swapping these two blocks changes nothing,
        // because lookup is by type, not by position.
        module.viewModel<com.dorsarix.vote.mv.service.splash.SplashViewModel> { params ->
            com.dorsarix.vote.mv.service.splash.SplashViewModel()
        }

        // AccountViewModel and AccountViewModel2 are registered independently, and a screen
        // resolves whichever class it names. A class with no block here fails only when it is
        // first requested, since Koin looks up definitions lazily.
        module.viewModel<com.dorsarix.vote.mv.service.account.AccountViewModel> { params ->
            com.dorsarix.vote.mv.service.account.AccountViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.account.AccountViewModel2> {
            params -> com.dorsarix.vote.mv.service.account.AccountViewModel2()
        }

        module.viewModel<com.dorsarix.vote.mv.service.account.PasswordViewModel> { params ->
            com.dorsarix.vote.mv.service.account.PasswordViewModel()
        }

        // MainViewModel2 is registered here and MainViewModel much further down. The list is not
        // grouped by package, and that is harmless because registration order has no effect on
        // lookup.
        module.viewModel<com.dorsarix.vote.mv.service.main.MainViewModel2> { params ->
            com.dorsarix.vote.mv.service.main.MainViewModel2()
        }

        // This GovDocViewModel lives in service.gov, while the block below registers a different
        // class with the same simple name from service.gov.main. A caller that imports the wrong
        // one gets that other class's instance, not an error.
        module.viewModel<com.dorsarix.vote.mv.service.gov.GovDocViewModel> { params ->
            com.dorsarix.vote.mv.service.gov.GovDocViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.gov.main.GovDocViewModel> { params ->
            com.dorsarix.vote.mv.service.gov.main.GovDocViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel> { params ->
            com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.gov.detail.GovDocDetailViewModel> { params ->
            com.dorsarix.vote.mv.service.gov.detail.GovDocDetailViewModel()
        }

        // PlaceholderViewModel from common.image is a separate key from the
        // notice.PlaceholderViewModel registered later. Each screen must import the package it
        // means, because both names compile anywhere.
        module.viewModel<com.dorsarix.vote.mv.service.common.image.PlaceholderViewModel> { params ->
            com.dorsarix.vote.mv.service.common.image.PlaceholderViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel> { params ->
            com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.office.ParamViewModel> { params ->
            com.dorsarix.vote.mv.service.office.ParamViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.office.list.BoardListViewModel> { params ->
            com.dorsarix.vote.mv.service.office.list.BoardListViewModel()
        }

        // Like every entry, this lambda builds a fresh object on each request Koin serves. Reuse
        // across configuration changes comes from the requesting component's ViewModelStore, not
        // from this module.
        module.viewModel<com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel> { params ->
            com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel> { params ->
            com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel> { params ->
            com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.office.history.ComplainHistoryMainViewModel> {
            params -> com.dorsarix.vote.mv.service.office.history.ComplainHistoryMainViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel> {
            params -> com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.main.MainViewModel> { params ->
            com.dorsarix.vote.mv.service.main.MainViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.web.DefaultWebViewModel> { params ->
            com.dorsarix.vote.mv.service.web.DefaultWebViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.web.CommonWebViewModel> { params ->
            com.dorsarix.vote.mv.service.web.CommonWebViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.web.RxWebViewModel> { params ->
            com.dorsarix.vote.mv.service.web.RxWebViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.notice.PlaceholderViewModel> { params ->
            com.dorsarix.vote.mv.service.notice.PlaceholderViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.notice.NoticeListViewModel> { params ->
            com.dorsarix.vote.mv.service.notice.NoticeListViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel> { params ->
            com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel()
        }

        // vote.detail.VoteDetailViewModel and vote.detail.main.VoteDetailViewModel below are two
        // keys. Resolving by the simple name alone would be ambiguous, which is why the full
        // package is spelled out.
        module.viewModel<com.dorsarix.vote.mv.service.vote.detail.VoteDetailViewModel> { params ->
            com.dorsarix.vote.mv.service.vote.detail.VoteDetailViewModel()
        }

        // A bottom sheet is registered with the same viewModel DSL as whole screens. It is
        // therefore scoped to whatever component requests it, not to the sheet's host by default.
        module.viewModel<com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetStateViewModel> {
            params -> com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetStateViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.vote.detail.adminBottomSheet.AdminBottomSheetViewModel> {
            params -> com.dorsarix.vote.mv.service.vote.detail.adminBottomSheet.AdminBottomSheetViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.vote.detail.chk.VoteChkViewModel> { params ->
            com.dorsarix.vote.mv.service.vote.detail.chk.VoteChkViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailViewModel> { params ->
            com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel> { params ->
            com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel> { params ->
            com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel> {
            params -> com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.common.sign.SignViewModel> { params ->
            com.dorsarix.vote.mv.service.common.sign.SignViewModel()
        }

        // service.vote.VoteMainViewModel here and service.vote.main.VoteMainViewModel further down
        // are distinct. There is also VoteMainViewModel2 in the main package, so three vote-main
        // types are resolvable.
        module.viewModel<com.dorsarix.vote.mv.service.vote.VoteMainViewModel> { params ->
            com.dorsarix.vote.mv.service.vote.VoteMainViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel> {
            params -> com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel2> {
            params -> com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel2()
        }

        module.viewModel<com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel> {
            params -> com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel> { params ->
            com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel> { params ->
            com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel()
        }

        // ContactViewModel2, ContactViewModel and ContactListViewModel are three independent
        // definitions. Nothing here links their instances, so any state they share would have to
        // come from their own code.
        module.viewModel<com.dorsarix.vote.mv.service.contact.ContactViewModel2> { params ->
            com.dorsarix.vote.mv.service.contact.ContactViewModel2()
        }

        module.viewModel<com.dorsarix.vote.mv.service.contact.ContactViewModel> { params ->
            com.dorsarix.vote.mv.service.contact.ContactViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.contact.ContactListViewModel> { params ->
            com.dorsarix.vote.mv.service.contact.ContactListViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel2> { params ->
            com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel2()
        }

        module.viewModel<com.dorsarix.vote.mv.service.survey.SurveyViewModel> { params ->
            com.dorsarix.vote.mv.service.survey.SurveyViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel2> { params ->
            com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel2()
        }

        module.viewModel<com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel> { params ->
            com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2> {
            params -> com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2()
        }

        // The bare package class ReservationViewModel sits apart from the main and detail classes
        // registered above. Each is looked up only by its exact type.
        module.viewModel<com.dorsarix.vote.mv.service.reservation.ReservationViewModel> { params ->
            com.dorsarix.vote.mv.service.reservation.ReservationViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.reservation.main.ReservationListViewModel> {
            params -> com.dorsarix.vote.mv.service.reservation.main.ReservationListViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.broadcast.BroadcastViewModel> { params ->
            com.dorsarix.vote.mv.service.broadcast.BroadcastViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel> { params ->
            com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel2> { params ->
            com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel2()
        }

        module.viewModel<com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel> {
            params -> com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.contract.ContractViewModel> { params ->
            com.dorsarix.vote.mv.service.contract.ContractViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel> { params ->
            com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2> { params ->
            com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2()
        }

        // ContractMainViewModel3 joins the plain and 2 variants as a third key. Adding a fourth
        // needs its own block, because nothing here matches classes by pattern.
        module.viewModel<com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3> { params ->
            com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3()
        }

        module.viewModel<com.dorsarix.vote.mv.service.contract.detail.ContractDetailViewModel> {
            params -> com.dorsarix.vote.mv.service.contract.detail.ContractDetailViewModel()
        }

        // approval.ApprovalViewModel and approval.main.ApprovalViewModel further on share a simple
        // name. The detail variants 2, 3 and plain are listed in that order, which changes
        // nothing.
        module.viewModel<com.dorsarix.vote.mv.service.approval.ApprovalViewModel> { params ->
            com.dorsarix.vote.mv.service.approval.ApprovalViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.approval.main.ClosedApprovalViewModel> {
            params -> com.dorsarix.vote.mv.service.approval.main.ClosedApprovalViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel> { params ->
            com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2> { params ->
            com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2()
        }

        module.viewModel<com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2> {
            params -> com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2()
        }

        module.viewModel<com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel3> {
            params -> com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel3()
        }

        module.viewModel<com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel> {
            params -> com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel()
        }

        // visitcar.VisitCarViewModel and visitcar.main.VisitCarViewModel are again two classes
        // with one simple name. The full path is the only thing telling them apart.
        module.viewModel<com.dorsarix.vote.mv.service.visitcar.VisitCarViewModel> { params ->
            com.dorsarix.vote.mv.service.visitcar.VisitCarViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.visitcar.main.ClosedTabsViewModel> { params ->
            com.dorsarix.vote.mv.service.visitcar.main.ClosedTabsViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.visitcar.main.BoardViewModel> { params ->
            com.dorsarix.vote.mv.service.visitcar.main.BoardViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel> { params ->
            com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel()
        }

        // viewModel requires its type to be a ViewModel subtype, so this compiles only because
        // AlarmSettingVm is one. The class's suffix plays no part.
        module.viewModel<com.dorsarix.vote.mv.service.alarm.AlarmSettingVm> { params ->
            com.dorsarix.vote.mv.service.alarm.AlarmSettingVm()
        }

        module.viewModel<com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm> { params ->
            com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm()
        }

        module.viewModel<com.dorsarix.vote.mv.service.alarm.main.DoNotDisturbViewModel> { params ->
            com.dorsarix.vote.mv.service.alarm.main.DoNotDisturbViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.park.ParkViewModel> { params ->
            com.dorsarix.vote.mv.service.park.ParkViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.park.main.ParkMainViewModel> { params ->
            com.dorsarix.vote.mv.service.park.main.ParkMainViewModel()
        }

        module.viewModel<com.dorsarix.vote.mv.service.park.inquiry.ParkInquiryViewModel> { params ->
            com.dorsarix.vote.mv.service.park.inquiry.ParkInquiryViewModel()
        }

        // This is the last definition the method adds. A class declared after the method's closing
        // brace would not be registered and would fail at its first lookup.
        module.viewModel<com.dorsarix.vote.mv.service.park.inquiry.ParkCarInquiryViewModel> {
            params -> com.dorsarix.vote.mv.service.park.inquiry.ParkCarInquiryViewModel()
        }
    }

    companion object {
        /**
         * One shared instance is enough, since the class has no fields. Each use reruns the same
         * registrations on whatever module it receives.
         */
        val instance = ViewModelDeclarations()
    }

    /**
     * Satisfies the function type, so the instance can be called directly with a module. It adds
     * nothing beyond forwarding to declareViewModels.
     */
    override fun invoke(module: Module) {
        declareViewModels(module)
    }
}
