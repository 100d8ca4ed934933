/*
 * Screen that lists the voters of one dong and ho and is driven by VoteUserListViewModel. On first
 * bind it fetches the view model, sets the toolbar title and the list adapter, stores dong, ho and
 * position on the view model, and pushes a refresh action. Each UiEvent from resultLiveData then
 * either opens one of the four dialogs in this package, each wired back to the same view model, or
 * moves on to the vote detail screen with the chosen type and name.
 */
package com.dorsarix.vote.mv.service.vote.detail.userList

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.extension.toDialog
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VoteUserListBinding
import com.dorsarix.vote.mv.data.local.argument.VoteDetailArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.vote.detail.binding.VoteUserAdapter
import com.dorsarix.vote.mv.service.vote.detail.chk.VoteDetailDirections
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VoteUserListFragment : BindingFragment<VoteUserListBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_vote_user_list

    /**
     * Set only on first bind in onActivityCreated; later passes reuse the value this instance
     * already holds, and reading it before any assignment would throw.
     */
    private lateinit var viewModel: VoteUserListViewModel

    /**
     * Supplies idx, dong and ho for the title, the view model setup and the detail navigation.
     */
    private val navArgs by navArgs<VoteUserListFragmentArgs>()

    private fun observeEvents() {
        // The binding's lifecycle owner is the fragment itself, not the view lifecycle owner, so
        // that LiveData expressions in the layout are observed.
        binding.lifecycleOwner = this
        view?.let { bindViewModel(viewModel, it) }

        // Registered with the view lifecycle owner, so the observer is removed with the view;
        // the activity check below skips events that arrive once the fragment is detached.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            activity ?: return@EventObserver

            // Every dialog branch follows the same order: wire the view model first so that the
            // buttons have listeners, then build the Dialog from the activity, then show it, which
            // stores the Dialog that the buttons dismiss.
            when (event) {
                is VoteUserListViewModel.UiEvent.HideVoteView -> {
                    activity?.let {
                        NameInputDialog(it).apply {
                            setVm(viewModel)
                            this.toDialog(it).also { dialog ->
                                setSaveDialog(dialog)
                                show(dialog)
                            }
                        }
                    }
                }
                is VoteUserListViewModel.UiEvent.ShowVoteTypeView -> {
                    activity?.let {
                        VoteChoiceDialog(it).apply {
                            setVm(viewModel)
                            this.toDialog(it).also { dialog ->
                                setSaveDialog(dialog)
                                show(dialog)
                            }
                        }
                    }
                }
                is VoteUserListViewModel.UiEvent.ShowEmptyView -> {
                    activity?.let {
                        ConfirmChoiceDialog(it).apply {
                            setVm(viewModel)
                            this.toDialog(it).also { dialog ->
                                setSaveDialog(dialog)
                                show(dialog)
                            }
                        }
                    }
                }
                is VoteUserListViewModel.UiEvent.ShowNoAdultView -> {
                    // This event carries a name, which NoVoteUserDialog passes to selectUser on
                    // confirm.
                    activity?.let {
                        NoVoteUserDialog(it).apply {
                            bind(viewModel, event.name)
                            this.toDialog(it).also { dialog ->
                                setSaveDialog(dialog)
                                show(dialog)
                            }
                        }
                    }
                }
                is VoteUserListViewModel.UiEvent.ShowVoteDetailView -> {
                    // Navigate only while this fragment is still the current destination
                    navController?.takeIf {
                        // If the check passes, the arguments combine this screen's idx, dong and
                        // ho with the event's type and name; isAdmin is always false and isVotable
                        // always true.
                        it.currentDestination?.id == R.id.VoteUserListFragment
                    }?.navigate(
                            VoteDetailDirections.actionToDetail(
                                    VoteDetailArgs(
                                            navArgs.params.idx,
                                            isAdmin = false,
                                            isVotable = true,
                                            voteType = event.type,
                                            voteDong = navArgs.params.dong,
                                            voteHo = navArgs.params.ho,
                                            voteUserName = event.name
                                    )
                            )
                    )
                }
            }

        })
    }

    /**
     * Runs only on first bind. The title joins the formatted dong and ho strings with a space.
     */
    private fun setupViews() {
        val dong = navArgs.params.dong
        val ho = navArgs.params.ho

        val title = "${resources.getString(R.string.vote_dong, dong)} ${resources.getString(R.string.vote_ho, ho)}"

        setupToolbar(requireView().findViewById<Toolbar>(R.id.toolbar), title, false)
        // The adapter receives the same view model instance that the dialogs use.
        view?.findViewById<RecyclerView>(R.id.rvMain)?.also {
            it.adapter = VoteUserAdapter(viewModel)
        }

        viewModel.also {
            it.setSelectedPosition(navArgs.params.idx)
            it.setDong(dong)
            it.setHo(ho)

            // Pushed last, after position, dong and ho have been set on the view model.
            it.clickEvents.onNext(VoteUserListViewModel.UiAction.OnVoteRefreshBtnClicked)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // The view model is created and bound only on first bind. observeEvents runs on every call
        // because each new view has a new viewLifecycleOwner, and that owner needs its own
        // observer.
        if (isFirstBind) {
            binding.viewModel = getViewModel()

            binding.viewModel?.also {
                viewModel = it
            }
        }

        observeEvents()

        if (isFirstBind) {
            setupViews()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_go_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both cases fall through to the super result, so this method never returns true by
        // itself: home calls goBack, and goMain finishes the whole activity.
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
            }

            R.id.goMain -> {
                activity?.finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
