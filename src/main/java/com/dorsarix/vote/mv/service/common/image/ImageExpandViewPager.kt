/*
 * Guards the pager's touch handling: an IllegalArgumentException raised by ViewPager while
 * intercepting or handling a touch is printed and swallowed.
 */
package com.dorsarix.vote.mv.service.common.image

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores IllegalArgumentException thrown while handling touch events.
 */
class ImageExpandViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
        // After a caught exception the event is reported as not intercepted.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
        // After a caught exception the event is reported as not consumed.
        return false
    }

}
