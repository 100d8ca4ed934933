/*
 * Inflates a summary card for one parking type into itself and configures it from XML attributes:
 * an icon, a title and a subtitle. setParkCarCnt is the only update made at runtime, and it writes
 * styled text into the count field.
 */
package com.dorsarix.vote.mv.service.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.vote.mv.R

open class ParkingInfoByTypeView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_park_info_by_type, this, false)
        addView(view)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.parkMainBottomInfo)

        // Indexes 0, 1 and 2 of parkMainBottomInfo are the icon, the title and the subtitle.
        // Without an icon, the yellow-line car drawable is used.
        val parkVarResourceId = ta.getResourceId(0, R.drawable.ic_home_car_yellow_line)
        findViewById<ImageView>(R.id.iv_car_type).apply {
            setBackgroundResource(parkVarResourceId)
        }

        // Unlike the icon, a missing title or subtitle has no default. The TextView's text is set
        // to null, which shows as empty.
        val title = ta.getString(1)
        findViewById<TextView>(R.id.tv_car_type).apply {
            this.text = title
        }

        val subTitle = ta.getString(2)
        findViewById<TextView>(R.id.tv_car_type_detail).apply {
            this.text = subTitle
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()


    }

    open fun setParkCarCnt(value : String) {
        findViewById<TextView>(R.id.tv_car_cnt).apply {
            text = CommonFunction.makeSectionOfTextBold(findViewById(R.id.tv_car_cnt),
                this@ParkingInfoByTypeView.context, value, 3.0f, value)
        }
    }

}
