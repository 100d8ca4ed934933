package com.dorsarix.vote.mv.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorsarix.lib.util.MyLog

/**
 * Base fragment that inflates its layout with Data Binding and reuses the binding when the view is recreated.
 */

abstract class BindingFragment<T : ViewDataBinding>(
) : BaseFragment() {

    protected lateinit var binding: T
        private set
    private var bound: Boolean = false

    /**
     * True until the first reuse of a binding that was kept; subclasses can use it to skip setup
     * that was already done.
     */
    protected fun isFirstBind(): Boolean {
        MyLog.e("isFirstBind = " + bound.not())
        return bound.not()
    }
    @get:JvmName("isFirstBindValue") protected val isFirstBind: Boolean get() = isFirstBind()
    protected val firstBind: Boolean get() = isFirstBind()

    private fun resolveRootView(): View {
        binding.let { binding ->
            val parent = binding.root.parent as? ViewGroup
            return if (parent != null) {
                MyLog.e("binding.root.parent is not null")
                // A kept root may still sit in its old parent, during an exit transition or in a
                // pager page kept by a child fragment manager; it is detached before it is added
                // again.
                parent.endViewTransition(binding.root)
                parent.removeView(binding.root)
                binding.root
            } else {
                MyLog.e("binding.root.parent is null")
                binding.root
            }
        }
    }

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MyLog.e("binding " + this::class.java.simpleName + " isInitialized " + ::binding.isInitialized)
        return if (::binding.isInitialized) {
            bound = true
            resolveRootView()
        } else {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false).apply {
                binding = this
            }.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
