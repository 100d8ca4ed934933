/*
 * Runs the signature screen. On its first bind it gets a SignViewModel, binds it to the layout and
 * hands it the navigation arguments once. It then reacts to the view events the model posts: close
 * events call goBack, clear events wipe the drawing, and done events navigate onward. The
 * SignatureView reports strokes and clears back through the listener methods, which switch the
 * finish button on and off.
 */
package com.dorsarix.vote.mv.service.common.sign

import android.graphics.Paint
import android.os.Bundle
import android.widget.Button
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.LibConstant
import com.dorsarix.lib.ui.SignatureView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SignBinding
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CommonSignFragment : BindingFragment<SignBinding>(), SignatureView.OnSignatureListener {

    /**
     * Safe Args arguments. params holds the nullable vote and approval sign parts that
     * setupArguments reads.
     */
    private val navArgs : CommonSignFragmentArgs by navArgs()
    /**
     * Assigned only on the first bind in onActivityCreated, and observeViewModel reads it, so that
     * assignment must come first.
     */
    private lateinit var viewModel : SignViewModel

    override fun getLayoutId(): Int = R.layout.fragment_common_sign

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        view?.findViewById<SignatureView>(R.id.signatureView)?.setOnSignatureListerner(this)
        binding.lifecycleOwner = this
        view?.let { bindViewModel(viewModel, it) }

        // event from viewmodel
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver { viewEvent ->
            activity ?: return@EventObserver
            when (viewEvent) {
                is SignViewModel.ViewEvent.CloseScreen -> {
                    goBack()
                }

                is SignViewModel.ViewEvent.ClearSignatureView -> {
                    requireView().findViewById<SignatureView>(R.id.signatureView).clearSignature()
                }

                is SignViewModel.ViewEvent.NavigateToDone -> {
                    navController?.apply {
                        // The navigate call runs only from this destination, so a late or repeated
                        // done event can't fire the action after the screen has already moved on.
                        if (currentDestination?.id == R.id.CommonSignFragment) {
                            navigate(CommonSignFragmentDirections.actionToHo())
                        }
                    }
                }

                else -> {}
            }
        })
    }

    private fun setupArguments() {
        requireView().findViewById<SignatureView>(R.id.signatureView).setOnSignatureListerner(this)

        requireView().findViewById<Button>(R.id.btnVoteSignRedraw).paintFlags =
            requireView().findViewById<Button>(R.id.btnVoteSignRedraw).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The finish button starts unselected, and onSignatureDrawn and onSignatureCleared toggle
        // it after that.
        requireView().findViewById<Button>(R.id.btnFinishVote).isSelected = false

        MyLog.e("mArgs = $navArgs")
        // SetParam makes the model pick its mode and finish label, and the setters below fill the
        // vote fields used in the upload form.
        viewModel.clickEvents.onNext(SignViewModel.SignAction.SetParam(navArgs.params))

        navArgs.params.apply {
            voteSignArgs?.run {
                MyLog.e("selectedPosition : ${selectedNumber}, voteIdx : ${voteIdx} / ${voteType} / ${voteDong}/ ${voteHo} / ${voteUserName} ")
                viewModel.setVoteIdx(voteIdx)
                viewModel.setSelectedNumber(selectedNumber)
                // A ballot type marks this as a visit vote, which adds the apartment, dong, ho and
                // name fields to the upload.
                voteType?.run {
                    viewModel.setVisitVote(true)
                    viewModel.setBallotType(this)
                }
                voteUserName?.run { viewModel.setUserName(this) }
                voteDong?.run { viewModel.setDong(this) }
                voteHo?.run { viewModel.setHo(this) }
            }
        }

    }


    override fun onResume() {
        MyLog.e()
        super.onResume()
        setStatusBarType(LibConstant.StatusType.LIGHT)
        setStatusBarColorRes(R.color.newmaincolor)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // Creating the model and pushing the arguments happen once per fragment instance.
        // Observers are attached on every call because each new view has a new lifecycle owner.
        if (isFirstBind) {
            binding.sign = getViewModel<SignViewModel>()
            binding.sign?.let { viewModel = it }
        }

        observeViewModel()

        if (isFirstBind) {
            setupArguments()
        }
    }

    private fun setFinishButtonEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.btnFinishVote).run {
            isEnabled = enabled
            isSelected = enabled
        }
    }

    override fun onSignatureCleared() {
        setFinishButtonEnabled(false)
    }

    override fun onSignatureDrawn() {
        setFinishButtonEnabled(true)
    }

}
