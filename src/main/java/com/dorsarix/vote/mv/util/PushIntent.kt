/*
 * Turns a launch intent into a NotificationItem. A pushItem extra always takes priority; otherwise
 * the data URI's type, idx and categoryIdx query values fill the item. getBundleForPushItem wraps
 * the result in a Bundle, while getParcelableForPushItem returns it bare. getPushItem reads only
 * the extra. syncFileListByHtml rebuilds an attachment list in the order images appear in an HTML
 * body.
 */
package com.dorsarix.vote.mv.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.local.argument.NotificationItem
import com.dorsarix.vote.mv.data.remote.entity.File
import net.htmlparser.jericho.Source

/**
 * When an intent has both an extra and a data URI, the extra is returned unchanged. Null is
 * returned when it has neither.
 */
fun Intent.getBundleForPushItem(): Bundle? {
    return if (hasExtra("pushItem")) {
        val bundle = Bundle()
        bundle.putParcelable("pushItem", getParcelableExtra("pushItem"))
        bundle
    } else {
        if (data != null) {
            val uri: Uri = data ?: return null
            // Missing parameters default to -1, so a link with only type=3 gives type 3, boardIdx
            // -1 and categoryIdx -1. A non-numeric value makes toInt or toLong throw
            // NumberFormatException.
            val uriType = uri.getQueryParameter("type") ?: "-1"
            val uriCategoryIdx = uri.getQueryParameter("categoryIdx") ?: "-1"
            val uriCategoryType = (uri.getQueryParameter("categoryType") ?: "0").toInt()
            val uriBoardIdx = uri.getQueryParameter("idx") ?: "-1"
            val item = NotificationItem().also {
                it.type = uriType.toInt()
                it.boardIdx = uriBoardIdx.toLong()
                it.categoryIdx = uriCategoryIdx.toLong()
            }
            Bundle().also {
                it.putParcelable("pushItem", item)
            }
        } else null
    }
}

/**
 * Unlike the other two, it never looks at the data URI and is null without the extra.
 */
fun Intent.getPushItem() = if (hasExtra("pushItem")) getParcelableExtra<NotificationItem>("pushItem") else null

/**
 * Same lookup and defaults as getBundleForPushItem, but returns the item itself for use as an
 * intent extra.
 */
fun Intent.getParcelableForPushItem(): Parcelable? {
    return if (hasExtra("pushItem")) {
        getParcelableExtra("pushItem")
    } else {
        if (data != null) {
            val uri: Uri = data ?: return null
            val uriType = uri.getQueryParameter("type") ?: "-1"
            val uriCategoryIdx = uri.getQueryParameter("categoryIdx") ?: "-1"
            val uriCategoryType = (uri.getQueryParameter("categoryType") ?: "0").toInt()
            val uriBoardIdx = uri.getQueryParameter("idx") ?: "-1"
            NotificationItem().also {
                it.type = uriType.toInt()
                it.boardIdx = uriBoardIdx.toLong()
                it.categoryIdx = uriCategoryIdx.toLong()
            }
        } else null
    }
}

/**
 * Walks every element after replacing <br> with newlines, ignoring case. For each img, the last
 * path segment of src, with "_resize" removed, is matched to a file's replaced_filename, and the
 * match is appended. Images with no src or no match are skipped, and an image repeated in the HTML
 * adds its file twice.
 */
fun String.syncFileListByHtml(fileList: ArrayList<File>, isSyncFileList: Boolean): ArrayList<File> {
    MyLog.e()
    val result = arrayListOf<File>()
    val src = Source(this.replace("<br>", "\n", true))
    for(index in 0 until src.allElements.size) {
        val tag = src.allElements.get(index)
        if (tag.name == "img") {
            val url: String = tag.getAttributeValue("src") ?: continue
            val list = url.split("/")
            if (fileList.isNotEmpty()) {
                val fileName = list.last().replace("_resize", "")
                result.add(fileList.find { it.replaced_filename == fileName } ?: continue)
                MyLog.e("add ATTACH_TYPE_IMAGE")
            }
        } else {
            MyLog.e("tag is not image")
        }
    }
    // With isSyncFileList, all "file" entries go in front of the matched images. For example,
    // files [a.jpg, doc.pdf of type file] and one img ".../a_resize.jpg" give [doc.pdf, a.jpg]. An
    // empty result returns fileList itself.
    return if (isSyncFileList) {
        val attachList = fileList.filter { it.type == "file" }
        attachList.forEach {
            MyLog.e("add ATTACH_TYPE_FILE")
        }
        if (attachList.isNotEmpty()) {
            result.addAll(0, attachList)
        }
        if (result.isNotEmpty()) result else fileList
    } else {
        if (result.isNotEmpty()) result else fileList
    }
}
