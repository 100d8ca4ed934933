/*
 * Shows a list of subject and contents pairs as rows of a table, each row followed by a divider.
 * Construction inflates the table layout and applies a background taken from XML. bindPairItems
 * then clears the table and rebuilds it from the given list, so calling it again replaces the rows
 * rather than appending to them.
 */
package com.dorsarix.vote.mv.service.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.remote.entity.PairItemDetail
import com.dorsarix.vote.mv.service.WebViewModel

open class CommonPairItemTableView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    init {
        initView(context, attrs)
    }
    /**
     * Assigned in the init block above. A lateinit property has no initializer, so these values
     * persist even though the declarations come after init.
     */
    private lateinit var tableView : View
    private lateinit var mInflater : LayoutInflater
    private fun initView(context: Context, attrs: AttributeSet?) {
        mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        tableView =  mInflater.inflate(R.layout.view_common_pair_item_table, this, false)
        addView(tableView)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.commonTableView)
        // Falls back to the white background when the XML gives no resource at index 0.
        val backgroundResourceId = ta.getResourceId(0, R.drawable.bg_white)


        findViewById<TableLayout>(R.id.tl_pair_item_table).apply {
            setBackgroundResource(backgroundResourceId)
        }

    }

    fun bindPairItems(pairItemInfoList : List<PairItemDetail>, vm : WebViewModel<*,*>) {
        tableView.findViewById<TableLayout>(R.id.tl_pair_item_table).apply {
            // Clearing first makes each call a full rebuild; an empty list leaves the table empty.
            removeAllViews()
        }


        pairItemInfoList.forEachIndexed { index, pairItemDetail ->
            mInflater.inflate(R.layout.view_common_pair_item_detail_info, this, false).also { v ->
                v.findViewById<TextView>(R.id.tv_title).apply {
                    text = pairItemDetail.subject
                }

                v.findViewById<TextView>(R.id.tv_detail).apply {
                    text = pairItemDetail.contents
                }

                tableView.findViewById<TableLayout>(R.id.tl_pair_item_table).apply {
                    addView(v.findViewById<TableRow>(R.id.tr_pair_item))
                }

                // A divider is added after every item, including the last, so three items give six
                // table children.
                val lineView = mInflater.inflate(R.layout.view_common_pair_item_line, this, false)
                tableView.findViewById<TableLayout>(R.id.tl_pair_item_table).apply {
                    addView(lineView)
                }
            }

        }

    }

}
