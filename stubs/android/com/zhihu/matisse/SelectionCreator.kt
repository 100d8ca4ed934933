// Stand-in for com.zhihu.matisse:matisse: not served on Maven Central; only the members this app calls.
package com.zhihu.matisse

import android.content.Intent
import com.zhihu.matisse.engine.ImageEngine

/**
 * Builds the picker request. The system picker draws its own grid, so the grid, orientation,
 * counting and thumbnail settings are taken but have no effect.
 */
class SelectionCreator internal constructor(private val matisse: Matisse, private val mimeTypes: Set<MimeType>) {

    private var maxSelectable = 1

    fun countable(countable: Boolean): SelectionCreator = this

    fun showSingleMediaType(showSingleMediaType: Boolean): SelectionCreator = this

    fun maxSelectable(maxSelectable: Int): SelectionCreator {
        this.maxSelectable = maxSelectable
        return this
    }

    fun gridExpectedSize(size: Int): SelectionCreator = this

    fun restrictOrientation(orientation: Int): SelectionCreator = this

    fun thumbnailScale(scale: Float): SelectionCreator = this

    fun imageEngine(imageEngine: ImageEngine): SelectionCreator = this

    /**
     * Opens the system image picker; the result comes to the fragment's onActivityResult.
     */
    fun forResult(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeTypeName }.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        matisse.fragment.startActivityForResult(intent, requestCode)
    }
}
