// The host's part: the device's documents app, for the documents that the pickers hand back.
package com.dorsarix.vote.mv.start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The device's documents app, as far as a picked document goes: content://<AUTHORITY>/<path> tells
 * the name and size of the file at that path of the host (AppDriver.pick serves its bytes).
 */
class PickedFiles : ContentProvider() {
    private fun file(uri: Uri) = File(uri.path!!)

    override fun onCreate() = true

    /**
     * Always one row with the name and byte length, whatever projection, selection or sort is
     * asked for; File.length gives 0 for a file that does not exist.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }

    /**
     * The extension is lowercased first, so report.PDF is looked up as pdf; the result is null
     * when the map has no type for it.
     */
    override fun getType(uri: Uri): String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file(uri).extension.lowercase())

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Only URIs under this authority reach query and getType, and the provider must be
         * registered under the same string.
         */
        const val AUTHORITY = "com.android.externalstorage.documents.driver"
    }
}
