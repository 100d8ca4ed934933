/*
 * Collects the app's view model definitions into one Koin module, viewModelModule. Each viewModel
 * call registers a definition keyed by the view model class, which is inferred from what the
 * definition returns, with no qualifier. Definitions arrive in several forms, from named objects
 * whose invoke builds the view model to a generic StateViewModelDefinition wrapped around a
 * constructor reference. Nothing is built when the module loads. Each definition runs only when a
 * screen requests its type, so a missing dependency surfaces only then.
 */
package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.account.AccountViewModel
import com.dorsarix.vote.mv.service.account.PasswordViewModel
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel3
import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel
import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2
import com.dorsarix.vote.mv.service.broadcast.BroadcastViewModel
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel
import com.dorsarix.vote.mv.service.common.sign.SignViewModel
import com.dorsarix.vote.mv.service.gov.GovDocViewModel
import com.dorsarix.vote.mv.service.reservation.ReservationViewModel
import com.dorsarix.vote.mv.service.reservation.main.ReservationListViewModel
import com.dorsarix.vote.mv.service.splash.SplashViewModel2
import com.dorsarix.vote.mv.service.survey.SurveyViewModel
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2
import com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel2
import com.dorsarix.vote.mv.service.visitcar.VisitCarViewModel
import com.dorsarix.vote.mv.service.visitcar.main.BoardViewModel
import com.dorsarix.vote.mv.service.visitcar.main.ClosedTabsViewModel
import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel as MainVisitCarViewModel
import com.dorsarix.vote.mv.service.vote.VoteMainViewModel
import com.dorsarix.vote.mv.service.vote.detail.VoteDetailViewModel
import com.dorsarix.vote.mv.service.vote.detail.adminBottomSheet.AdminBottomSheetViewModel
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetStateViewModel
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel
import com.dorsarix.vote.mv.service.vote.detail.chk.VoteChkViewModel
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel
import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel
import com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailViewModel as MainVoteDetailViewModel
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel
import com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each view model is registered with viewModel, so Koin builds one instance per
 * ViewModelStoreOwner and the store keeps it across configuration changes.
 */
val viewModelModule = module {

    // The next nine entries are objects whose invoke reads one value from the request parameters
    // and resolves the rest from the scope.
    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = GovDocDetailViewModelDefinition)
    viewModel(definition = PlaceholderViewModelDefinition)
    viewModel(definition = ImageExpandViewModelDefinition)
    // The object is passed as the definition argument because its Function2 type matches Koin's
    // definition type, which takes a Scope plus the parameters.
    viewModel(definition = ParamViewModelDefinition)
    viewModel(definition = BoardListViewModelDefinition)
    viewModel(definition = OfficeDetailViewModelDefinition)
    viewModel(definition = BoardWriteViewModelDefinition)
    viewModel(definition = CommentWriteViewModelDefinition)
    // Module is called with its defaults, which do not allow overriding. If two entries return the
    // same class without a qualifier, loading the module throws, so each newly added line must
    // return a class not already registered here.
    viewModel(definition = ComplainHistoryListViewModelCreator)
    viewModel(definition = ApprovalViewModelDefinition)
    viewModel(definition = BroadcastListViewModelDefinition)
    viewModel(definition = BroadcastMainViewModel2Definition)
    viewModel(definition = ClosedApprovalViewModelDefinition)
    viewModel(definition = ContractDetailViewModelDefinition)
    viewModel(definition = ContractMainViewModelDefinition)
    viewModel(definition = ContractMainViewModel2Definition)
    viewModel(definition = ContractMainViewModel3Definition)
    viewModel(definition = ContractViewModelDefinition)
    viewModel(definition = MainViewModel2Definition)
    // These entries pass a member named instance instead of the object itself, and viewModel still
    // infers the registered class from what that member returns.
    viewModel(definition = ViewModelModuleDefinition36.instance)
    viewModel(definition = ViewModelModuleDefinition4.instance)
    viewModel(definition = ViewModelModuleDefinition37.instance)
    viewModel(definition = ViewModelModuleDefinition38.instance)
    viewModel(definition = ViewModelModuleDefinition39.instance)
    viewModel(definition = ViewModelModuleDefinition40.instance)
    viewModel(definition = ViewModelModuleDefinition41.instance)
    viewModel(definition = ViewModelModuleDefinition42.instance)
    viewModel(definition = ViewModelModuleDefinition43.instance)
    viewModel(definition = ViewModelModuleDefinition44.instance)
    viewModel(definition = ViewModelModuleLambda8)
    viewModel(definition = ViewModelModuleLambda9)
    viewModel(definition = ViewModelModuleLambda72)
    viewModel(definition = ViewModelModuleLambda73)
    viewModel(definition = ViewModelModuleLambda74)
    viewModel(definition = ViewModelModuleLambda75)
    viewModel(definition = ViewModelModuleLambda76)
    viewModel(definition = ViewModelModuleLambda77)
    viewModel(definition = ViewModelModuleLambda78)
    viewModel(definition = CommonWebViewModelCreator)
    viewModel(definition = ComplainHistoryMainViewModelCreator)
    viewModel(definition = DefaultWebViewModelCreator)
    viewModel(definition = MainViewModelCreator)
    viewModel(definition = NoticeDetailViewModelCreator)
    viewModel(definition = NoticeListViewModelCreator)
    viewModel(definition = PlaceholderViewModelCreator)
    viewModel(definition = RxWebViewModelCreator)

    // The other screens, built the same way through one generic definition.
    viewModel(definition = StateViewModelDefinition(::SplashViewModel2))
    // Each entry passes a constructor reference, and the class it constructs becomes the
    // registered key. Adding a screen here only needs its constructor to fit what
    // StateViewModelDefinition accepts.
    viewModel(definition = StateViewModelDefinition(::AccountViewModel))
    viewModel(definition = StateViewModelDefinition(::PasswordViewModel))
    viewModel(definition = StateViewModelDefinition(::GovDocViewModel))
    viewModel(definition = StateViewModelDefinition(::VoteDetailViewModel))
    viewModel(definition = StateViewModelDefinition(::VoteBottomSheetStateViewModel))
    viewModel(definition = StateViewModelDefinition(::AdminBottomSheetViewModel))
    viewModel(definition = StateViewModelDefinition(::VoteChkViewModel))
    // MainVoteDetailViewModel is the import alias for the class in the detail.main package. It
    // differs from the detail.VoteDetailViewModel registered above, so each class gets its own
    // entry.
    viewModel(definition = StateViewModelDefinition(::MainVoteDetailViewModel))
    viewModel(definition = StateViewModelDefinition(::VoteDongViewModel))
    viewModel(definition = StateViewModelDefinition(::VoteHoViewModel))
    viewModel(definition = StateViewModelDefinition(::VoteUserListViewModel))
    viewModel(definition = StateViewModelDefinition(::SignViewModel))
    viewModel(definition = StateViewModelDefinition(::VoteMainViewModel))
    viewModel(definition = StateViewModelDefinition(::VoteMainViewModel2))
    viewModel(definition = StateViewModelDefinition(::SurveyViewModel))
    viewModel(definition = StateViewModelDefinition(::SurveyMainViewModel2))
    viewModel(definition = StateViewModelDefinition(::SurveyDetailViewModel))
    viewModel(definition = StateViewModelDefinition(::SurveyDetailViewModel2))
    viewModel(definition = StateViewModelDefinition(::ReservationViewModel))
    viewModel(definition = StateViewModelDefinition(::ReservationListViewModel))
    viewModel(definition = StateViewModelDefinition(::BroadcastViewModel))
    viewModel(definition = StateViewModelDefinition(::BroadcastMainViewModel))
    viewModel(definition = StateViewModelDefinition(::ApprovalViewModel))
    viewModel(definition = StateViewModelDefinition(::ApprovalViewModel2))
    viewModel(definition = StateViewModelDefinition(::ApprovalDetailViewModel2))
    viewModel(definition = StateViewModelDefinition(::ApprovalDetailViewModel3))
    viewModel(definition = StateViewModelDefinition(::ApprovalDetailViewModel))
    viewModel(definition = StateViewModelDefinition(::VisitCarViewModel))
    viewModel(definition = StateViewModelDefinition(::ClosedTabsViewModel))
    viewModel(definition = StateViewModelDefinition(::BoardViewModel))
    // MainVisitCarViewModel is the alias for the VisitCarViewModel in the visitcar.main package.
    // The alias lets it sit beside the visitcar package's VisitCarViewModel registered above, and
    // Koin treats the two classes as separate keys.
    viewModel(definition = StateViewModelDefinition(::MainVisitCarViewModel))
    // Entries are found by type and overriding is off, so the position of a line within the module
    // does not change which definition serves a request.
    viewModel(definition = StateViewModelDefinition(::VoteBottomSheetViewModel))
}
