/*
 * Inflates a toolbar layout with a close button into itself and fills its title from XML. The
 * title from index 0 of the commonToolbar attributes is applied once, at construction.
 * setToolbarTitle later replaces it on the same TextView.
 */
package com.dorsarix.vote.mv.service.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsarix.vote.mv.R

open class CommonCloseToolbarView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =  inflater.inflate(R.layout.view_common_close_toolbar, this, false)
        addView(view)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.commonToolbar)

        val title = ta.getString(0)
        // A missing attribute gives null, and the title text from the layout itself is then left
        // in place.
        title?.let {text ->
            findViewById<TextView>(R.id.tv_toolbar_title).apply {
                this.text = text
            }
        }
    }

    fun setToolbarTitle(title : String) {
        findViewById<TextView>(R.id.tv_toolbar_title).apply {
            this.text = title
        }
    }
}
