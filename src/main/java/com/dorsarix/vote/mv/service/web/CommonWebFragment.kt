/*
 * Hosts a web view screen. On view creation it gets CommonWebViewModel from Koin, binds it to the
 * layout and hands it the WebFragArgs stored under "EXTRA_PARAM". The view model later reads those
 * args to decide the extra request headers. On view teardown the web view is stopped, cleared and
 * destroyed.
 */
package com.dorsarix.vote.mv.service.web

import android.os.Bundle
import android.view.View
import com.dorsarix.lib.service.webView.DorsarixWebView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.WebViewBinding
import com.dorsarix.vote.mv.data.local.argument.WebFragArgs
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CommonWebFragment : BindingFragment<WebViewBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_common_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.l()

        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true
    }

    override fun onDestroyView() {
        MyLog.e()
        // Runs before super.onDestroyView so that requireView still returns the view.
        // clearCache(true) also removes disk-cached files, and destroy comes last because the web
        // view cannot be used after it.
        requireView().findViewById<DorsarixWebView>(R.id.web).stopLoading()
        requireView().findViewById<DorsarixWebView>(R.id.web).clearHistory()
        requireView().findViewById<DorsarixWebView>(R.id.web).clearCache(true)
        requireView().findViewById<DorsarixWebView>(R.id.web).destroy()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = getViewModel<CommonWebViewModel>()
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel?.let { vm ->
            bindViewModel(vm, view)
            // Args are set after bindViewModel. Without the extra, argsLiveData stays empty and
            // getExtraHeaders returns no headers.
            arguments?.getParcelable<WebFragArgs>("EXTRA_PARAM")?.let { args ->
                vm.setArgs(args)
            }
        }
    }

}
