/*
 * Backs a list view that mixes category rows and section header rows in one list, remembering
 * which indexes are headers so that each kind gets its own recycled layout. Category rows show a
 * count, which is hidden when hideCount is set or new_Count is negative. A category row is drawn
 * bold with the "on" icon when its categoryIdx equals the value given to setSelectedIdx. Only
 * addHeader calls notifyDataSetChanged; addItem, addItems and setSelectedIdx leave refreshing the
 * list to the caller.
 */
package com.dorsarix.vote.mv.service.office

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.common.Category
import java.util.TreeSet

class CategoryListAdapter(private val context : Context, private val hideCount : Boolean) : BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val items = ArrayList<Category>()
    /**
     * Header indexes are recorded when a header is added, so they line up with items only because
     * items is only ever appended to.
     */
    private val headerPositions = TreeSet<Int>()
    /**
     * Starts at -1 and is compared against each row's categoryIdx in getView.
     */
    private var selectedIdx = -1L

    fun addItem(item: Category) {items.add(item)}

    fun addItems(items:ArrayList<Category>) {this.items.addAll(items)}

    fun addHeader(item: Category) {
        items.add(item)
        // The new header's index is the last one; for example, after two categories, a header
        // lands at index 2.
        headerPositions.add(items.size - 1)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Category {return items[position]}

    fun setSelectedIdx(idx : Long){selectedIdx = idx}

    override fun getItemId(position: Int): Long { return position.toLong() }

    override fun getCount(): Int { return items.size }

    /**
     * This must equal the number of distinct values getItemViewType returns (0 for categories, 1
     * for headers), or recycling can mix layouts.
     */
    override fun getViewTypeCount(): Int { return 2 }

    override fun getItemViewType(position: Int): Int { return if (headerPositions.contains(position)) 1 else 0 }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val type = getItemViewType(position)
        val holder: ViewHolder?
        if (view == null) {
            holder = ViewHolder()
            when (type) {
                0 -> {
                    view = inflater.inflate(R.layout.item_category_list, null)
                    holder.titleView = view!!.findViewById(R.id.catTitle)
                    holder.countView = view!!.findViewById(R.id.tvBoardCnt)
                }
                1 -> {
                    view = inflater.inflate(R.layout.item_category_header, null)
                    // Header rows never set countView, so the countView calls further down do
                    // nothing for them.
                    holder.titleView = view!!.findViewById(R.id.textSeparator)
                }
            }
            view?.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        val item = items[position]

        if(type==0) {//카테고리일경우만 카운트 표시
            if(hideCount) {
                holder.countView?.text = ""
                holder.countView?.visibility = View.GONE
            }else{
                // A negative count hides the badge, while zero still shows, formatted with the "개"
                // suffix.
                if(item.new_Count<0){
                    holder.countView?.text = ""
                    holder.countView?.visibility = View.GONE
                }else{
                    holder.countView?.text = CommonFunction.toPriceForBoardCount(item.new_Count) + "개"
                    holder.countView?.visibility = View.VISIBLE
                }
            }
            if(selectedIdx == item.categoryIdx){
                // Both branches set the icon and the typeface, so a recycled row never keeps the
                // styling of the row it last showed.
                val typeface = ResourcesCompat.getFont(context,R.font.notodanscjkkr_bold)
                holder.titleView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.category_on,0,0,0)
                holder.titleView?.typeface = typeface
                holder.countView?.typeface = typeface
            }else{
                val typeface = ResourcesCompat.getFont(context,R.font.notosanscjkkr_regular)
                holder.titleView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.category_off,0,0,0)
                holder.titleView?.typeface = typeface
                holder.countView?.typeface = typeface
            }
        }
        holder.titleView?.text = item.name
        // The plain View is returned only if inflation left view null.
        return view?:View(context)
    }

    class ViewHolder {
        var titleView: TextView? = null
        var countView: TextView? = null
    }
}
