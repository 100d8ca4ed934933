/*
 * Builds a vertical block of file rows from a list supplied at construction. initView inflates the
 * list container, filters the files and calls addFileItem for each one kept. Every row is a
 * data-bound item layout, wrapped in its own LinearLayout and appended to ll_file_list, with the
 * view model passed as the binding's callback.
 */
package com.dorsarix.vote.mv.service.common.ui.boarddetail

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorsarix.lib.extension.decodeUtf8
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.FileBinding
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.service.WebViewModel

/**
 * Lists attached files; unless showAll is set, only entries of type "file" are shown.
 */

class ItemListView(context: Context, private val fileList: List<File>, private val baseVM : WebViewModel<*,*>, private val showAll : Boolean) : LinearLayout(context) {
    init {
        initView()
    }

    private fun addFileItem(file: File, index : Int) {
        val ll = R.id.ll_file_list

        val parentView = findViewById<LinearLayout>(ll)

        val view = LinearLayout(context)

        val inflater = LayoutInflater.from(view.context)
        val binding = DataBindingUtil.inflate<FileBinding>(
            inflater, R.layout.item_board_detail_file, view, false)

        binding.apply {
            setCallback(baseVM)
            setFile(file)
            setPosition(index)
            executePendingBindings()
            // Set after executePendingBindings so this decoded name replaces what the binding
            // wrote. A null org_filename sets the text to null.
            textFileName.text = file.org_filename?.let { decodeUtf8(it) }

            val bindingView = binding.root
            view.addView(bindingView)
        }.apply {

            parentView.addView(view)
        }

    }

    private fun initView() {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =  inflater.inflate(R.layout.item_board_detail_file_list, this, false)
        addView(view)

        for (i in 0 until fileList.size) {
            val file = fileList[i]
            if(showAll) {
                // The index passed is the position in the full list, not among the rows shown. For
                // a list of [image, file] with showAll false, the one row gets position 1.
                addFileItem(file, i)
            }
            else {
                if(file.type == "file") {
                    addFileItem(file, i)
                }
            }
        }
    }

}
