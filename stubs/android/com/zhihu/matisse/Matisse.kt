// Stand-in for com.zhihu.matisse:matisse: not served on Maven Central; only the members this app calls.
// The picking itself is left to the system image picker (ACTION_GET_CONTENT).
package com.zhihu.matisse

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import java.io.File

class Matisse private constructor(internal val fragment: Fragment) {

    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(this, mimeTypes)

    companion object {
        /**
         * Kept so that obtainPathResult can copy picked content into the app's cache.
         */
        private var appContext: Context? = null

        @JvmStatic
        fun from(fragment: Fragment): Matisse {
            appContext = fragment.requireContext().applicationContext
            return Matisse(fragment)
        }

        /**
         * The picked items' Uris: every item of a multiple pick, or the single data Uri.
         */
        @JvmStatic
        fun obtainResult(data: Intent): List<Uri> {
            val uris = ArrayList<Uri>()
            val clipData = data.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    clipData.getItemAt(i).uri?.let { uris.add(it) }
                }
            } else {
                data.data?.let { uris.add(it) }
            }
            return uris
        }

        /**
         * Local file paths of the picked items. Content Uris are copied into the cache directory;
         * an item that cannot be read is left out. A null Intent gives an empty list.
         */
        @JvmStatic
        fun obtainPathResult(data: Intent?): List<String> {
            // Paths come only after from() has stored the context, while real Matisse reads its
            // own result extras and needs no stored context.
            val context = appContext
            if (data == null || context == null) {
                return emptyList()
            }
            val paths = ArrayList<String>()
            // Each content Uri gives a new copy in the cache directory, whereas real Matisse
            // returns the path of the picked image itself.
            obtainResult(data).forEachIndexed { index, uri ->
                if (ContentResolver.SCHEME_FILE == uri.scheme) {
                    uri.path?.let { paths.add(it) }
                } else {
                    try {
                        val extension = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
                        val file = File(context.cacheDir, "matisse_${System.currentTimeMillis()}_$index.$extension")
                        context.contentResolver.openInputStream(uri)?.use { input ->
                            file.outputStream().use { input.copyTo(it) }
                            paths.add(file.absolutePath)
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("Matisse", "cannot read $uri", e)
                    }
                }
            }
            return paths
        }
    }
}
