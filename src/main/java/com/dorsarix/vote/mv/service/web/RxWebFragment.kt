/*
 * Web screen that reports its outcome through an Rx callback carried in RxWebFragArgs. newInstance
 * stores the args in the bundle, onCreate reads them back, and onViewCreated passes them to
 * RxWebViewModel, which emits the result parsed from an opened URL. When the fragment is destroyed
 * it also emits a fail result.
 */
package com.dorsarix.vote.mv.service.web

import android.os.Bundle
import android.view.View
import com.dorsarix.lib.service.webView.DorsarixWebView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.WebBinding
import com.dorsarix.vote.mv.data.local.argument.RxResWeb
import com.dorsarix.vote.mv.data.local.argument.RxWebFragArgs
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RxWebFragment : BindingFragment<WebBinding>() {

    /**
     * Set in onCreate, so it is ready by onViewCreated and onDestroy.
     */
    private lateinit var mArgs: RxWebFragArgs

    override fun getLayoutId(): Int = R.layout.fragment_rx_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.l()

        MyLog.e("arguments = $arguments")
        // Missing arguments fall back to a default RxWebFragArgs rather than failing.
        mArgs = arguments?.getParcelable(argKey) ?: RxWebFragArgs()

        retainInstance = true
    }

    override fun onDestroy() {
        MyLog.e()
        // Emits a fail result with an empty code and message on every destroy, after any result
        // the view model already sent.
        mArgs.rxCallback.onNext(RxResWeb("fail", "", ""))
        super.onDestroy()
    }

    override fun onDestroyView() {
        MyLog.e()
        // Same teardown as the common web fragment: it runs before super so the view is still
        // reachable, and destroy comes last.
        requireView().findViewById<DorsarixWebView>(R.id.web).stopLoading()
        requireView().findViewById<DorsarixWebView>(R.id.web).clearHistory()
        requireView().findViewById<DorsarixWebView>(R.id.web).clearCache(true)
        requireView().findViewById<DorsarixWebView>(R.id.web).destroy()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.web = getViewModel<RxWebViewModel>()
        binding.lifecycleOwner = viewLifecycleOwner

        binding.web?.let {
            bindViewModel(it, view)
            it.setLoadConfig(mArgs)
        }
    }

    companion object {

        val className = RxWebFragment::class.java.simpleName


        /**
         * newInstance and onCreate both use this key, so they must agree.
         */
        var argKey = "ARG_PARAM"

        fun newInstance(arg: RxWebFragArgs) = RxWebFragment().apply {
            arguments = Bundle().apply {
                putParcelable(argKey, arg)
            }
        }
    }
}
