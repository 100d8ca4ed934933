/*
 * Shows a bottom sheet that lists items and reports the position of the tapped item through an
 * RxJava PublishSubject. Tapping an item stores its position in selectedIndex and calls dismiss.
 * The close button stores -1 instead. The overridden dismiss emits the stored value, completes the
 * subject and resets the value to -1, so any dismissal without an item tap reports -1.
 */
package com.dorsarix.vote.mv.service.common.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import io.reactivex.subjects.PublishSubject

class ListSelectorDialog(
    mActivity: Activity,
    private val title: String,
    private val itemList: ArrayList<AlertListViewItem>
) : BottomSheetDialog(mActivity, R.style.BottomSheetDialog) {

    private var resultSubject: PublishSubject<Int>? = null
    /**
     * -1 means no item was chosen.
     */
    private var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_selector)
        setupViews()
    }

    private fun setupViews() {
        // Stretches the sheet to the full width, with its height following the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<AppCompatTextView>(R.id.headerTitle)!!.text = title
        val rv = findViewById<RecyclerView>(R.id.rvItems)!!
        // 1 is the vertical orientation constant, so the dividers are drawn between rows; the
        // custom drawable replaces the default divider only if it resolves.
        val itemDecor = DividerItemDecoration(rv.context, 1)
        val drawable = ContextCompat.getDrawable(rv.context, R.drawable.divider_selector_dialog)
        drawable?.let { itemDecor.setDrawable(it) }
        rv.addItemDecoration(itemDecor)
        rv.adapter = AlertListAdapter(itemList)

        findViewById<AppCompatButton>(R.id.btnClose)!!.setOnClickListener {
            selectedIndex = -1
            dismiss()
        }
    }

    /**
     * Emitting after super.dismiss means subscribers are notified once the sheet is already
     * closing. Because the subject is completed, a second dismissal reaches no one.
     */
    override fun dismiss() {
        super.dismiss()
        emitResult(selectedIndex)
        selectedIndex = -1
    }

    private fun emitResult(selectIndex: Int) {
        MyLog.logDebugTrace()

        this.resultSubject?.let {
            it.onNext(selectIndex)
            it.onComplete()
            MyLog.logErrorTrace()
        }
    }

    fun setResult(result: PublishSubject<Int>) {
        this.resultSubject = result
    }

    /**
     * Copies the given items into its own list, so later structural changes to the caller's list
     * do not reach the adapter.
     */
    inner class AlertListAdapter(itemList: ArrayList<AlertListViewItem>) : RecyclerView.Adapter<AlertListAdapter.ItemHolder>() {
        private val items: MutableList<AlertListViewItem> = ArrayList()

        init {
            items.addAll(itemList)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]

            holder.titleButton.text = item.title
            // Items flagged isFocus are drawn red, and all others black.
            holder.titleButton.setTextColor(Color.parseColor(if (item.isFocus) "#ff2630" else "#000000"))

            holder.titleButton.setOnClickListener {
                MyLog.logErrorTrace()
                // The position captured at bind time is the value emitted, so it indexes the list
                // passed to the constructor.
                selectedIndex = position
                dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val view = inflater.inflate(R.layout.item_dialog_selector, parent, false)

            return ItemHolder(view)
        }

        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleButton: AppCompatButton = itemView.findViewById(R.id.item_title)
        }
    }
}
