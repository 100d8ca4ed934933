/*
 * Base custom view that inflates its data-binding layout into itself from either constructor. When
 * it is hosted directly by a FragmentActivity, that activity becomes the binding's lifecycle
 * owner.
 */
package com.dorsarix.vote.mv.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/** [ViewDataBinding]을 사용하는 커스텀 뷰 기본 클래스  */
abstract class BindingView<B : ViewDataBinding> : LinearLayoutCompat {

    protected lateinit var binding: B

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Runs during construction, before subclass properties are initialised, so getLayoutId must
     * not depend on them. bind throws via !! if the layout is not a data-binding layout.
     */
    private fun initBinding() {
        val root = LayoutInflater.from(context).inflate(getLayoutId(), this, false)
        addView(root)
        binding = DataBindingUtil.bind(root)!!

        val activity: FragmentActivity? = context as? FragmentActivity
        activity?.apply {
            binding.lifecycleOwner = this
        }
    }
}
