/*
 * Fills a FileItemBinding2 with the view model, the file, its position and the image address the
 * layout reads.
 */
package com.dorsarix.vote.mv.service.office.board

import android.content.Context
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.binding.FileItemBinding2
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel

fun bind (binding: FileItemBinding2, vm: CommentWriteViewModel, item: File, position: Int,
          context: Context = binding.root.context) {
    MyLog.e()
    binding.apply {
        processItem = vm
        file = item
        intValue = position
        // Status 1 uses filepath as it is; any other status, including null, joins a fixed host
        // prefix, filepath and replaced_filename.
        stringValue = if (item.status != null && item.status == 1) {
            item.filepath
        } else {
            "https://cdn.example" + item.filepath + "/" + item.replaced_filename
        }
    }
}
