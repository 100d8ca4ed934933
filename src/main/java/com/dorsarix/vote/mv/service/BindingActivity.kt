/*
 * Base activity that sets its content view through data binding after BaseActivity's onCreate, so
 * binding is usable only once a subclass's super.onCreate has returned.
 */
package com.dorsarix.vote.mv.service

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** [ViewDataBinding]을 사용하는 [BaseActivity](엑티비티) 기본 클래스  */
abstract class BindingActivity<T : ViewDataBinding> : BaseActivity() {

    protected lateinit var binding: T
        private set

    /**
     * Resolves through getLayoutResId to getResLayoutId2, so overriding any one of the three
     * supplies the layout; if none is overridden, 0 is passed on.
     */
    @LayoutRes
    open fun getLayoutResId2(): Int = getLayoutResId()

    /** 같은 레이아웃을 다른 이름으로 주는 화면용 */
    @LayoutRes
    open fun getLayoutResId(): Int = getResLayoutId2()
    @LayoutRes
    open fun getResLayoutId2(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutResId2())
    }
}
