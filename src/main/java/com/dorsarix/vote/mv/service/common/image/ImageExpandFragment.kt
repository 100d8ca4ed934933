/*
 * Shows the expanded images in a swipeable pager and keeps the title, the save button and the
 * system UI in step with the current page. ImageExpandFragmentArgs are forwarded to
 * ImageExpandViewModel as a SetParam action, and page changes are sent to it as SetPositionTitle
 * and OnCheckBtnSave actions. Its SetTitle, SetBtnSaveVisible and SetSystemUiVisibility events
 * come back through observeEvents to update the action bar binding and the system UI.
 * onActivityCreated must assign mVM before observeEvents and setupViews, both of which read it.
 */
package com.dorsarix.vote.mv.service.common.image

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.dorsarix.lib.LibConstant
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ImageButtonBinding
import com.dorsarix.vote.mv.binding.ImageExpandBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel.ImageExpandAction
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel.ImageExpandAction.OnCheckBtnSave
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel.ImageExpandAction.SetPositionTitle
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A [ImageExpandFragment] to show an image expanding screen
 */
class ImageExpandFragment : BindingFragment<ImageExpandBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_image_expand

    private lateinit var mVM: ImageExpandViewModel
    private var binding2: ImageButtonBinding? = null

    private val args: ImageExpandFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e("getArgument() = ${arguments?.toString()}")

        binding.viewModel = getViewModel<ImageExpandViewModel>()
        binding.lifecycleOwner = viewLifecycleOwner
        // mVM is lateinit and is assigned only when both the view and the bound view model exist;
        // the later calls depend on that assignment.
        view?.let { view ->
            binding.viewModel?.let { viewModel ->
                this.mVM = viewModel
                bindViewModel(viewModel, view)
            }
        }

        // navArgs reads the fragment arguments, so the parameters are forwarded only when
        // arguments are present.
        if (arguments != null) {
            mVM.actions.onNext(ImageExpandAction.SetParam(args.params))
        }

        observeEvents()
        setupViews()
    }

    private fun observeEvents() {

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // The activity check below skips events that arrive once the fragment is detached.
        mVM.events.observe(viewLifecycleOwner, EventObserver { event ->

            MyLog.e("lOutImageExpandEvent")
            if (activity != null) {

                when (event) {

                    is ImageExpandViewModel.ImageExpandEvent.SetSystemUiVisibility -> {
                        MyLog.e("isSystemUiShow = ${event.visible}")
                        if (event.visible) {
                            showFullscreenUi()
                        } else {
                            hideSystemUi()
                        }
                    }
                    is ImageExpandViewModel.ImageExpandEvent.SetTitle -> {
                        MyLog.e("SetTitle = ${event.title}")
                        // binding2 stays null until setupViews binds the action bar view, so title
                        // and save-button events that arrive before that change nothing.
                        binding2?.apply {
                            titleText?.text = event.title
                        }
                    }
                    is ImageExpandViewModel.ImageExpandEvent.SetBtnSaveVisible -> {
                        MyLog.e("SetBtnSaveVisible = ${event.visible}")
                        binding2?.apply {
                            event.visible.let { actionButton?.setVisibility(it) }
                        }
                    }

                }
            }
        })
    }

    private fun setupViews() {
        // The custom action bar layout is bound to the same view model and kept in binding2 as the
        // target of later title and save-button events.
        setupActionBar(R.layout.abs_image_expand, R.color.alphahalfblack)?.let { absView ->
            MyLog.e()

            DataBindingUtil.bind<ImageButtonBinding>(absView)?.let { binder ->
                binder.setImage(this.mVM)
                binder.executePendingBindings()
                binding2 = binder
            }
        }

        context?.let { ctx ->
            val viewPager: ImageExpandViewPager = view!!.findViewById(R.id.viewPager)

            val filePathList = args.params.filePathList
            val size = args.params.filePathList.size
            val pos = args.params.pos

            if (filePathList.isNotEmpty() && size > 0) {
                // The pager retains up to this many pages on each side of the current one. With 4
                // images, all pages stay created at any position while swiping.
                viewPager.offscreenPageLimit = size

                val adapter = ImagePagerAdapter(ctx, mVM)

                adapter.setItems(filePathList, true)

                viewPager.setAdapter(adapter)
                // The listener is added after the start page is set, so no onPageSelected fires
                // for it. The start page's title and save button are therefore requested
                // explicitly below.
                viewPager.setCurrentItem(pos)
                viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(i: Int) {
                        mVM.actions.onNext(SetPositionTitle(i))
                        mVM.actions.onNext(OnCheckBtnSave(i))
                    }
                })
            }
        }

        // These are posted whether or not the pager was filled, so with an empty list the title
        // and save button are still derived from the start position.
        mVM.actions.onNext(OnCheckBtnSave(args.params.pos))
        mVM.actions.onNext(SetPositionTitle(args.params.pos))
        hideSystemUi()
        showFullscreenUi()

    }

    override fun onResume() {
        MyLog.e()
        super.onResume()
        // The dark status bar style and black color are set again on every resume, after the base
        // class has resumed.
        setStatusBarType(LibConstant.StatusType.DARK)
        setStatusBarColorRes(R.color.black)
    }

    override fun onPause() {
        MyLog.e()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
