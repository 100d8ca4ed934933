/*
 * Holds one stateless helper that loads an image file and undoes the rotation its EXIF data
 * records.
 */
package com.dorsarix.lib.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

object BitmapUtil {

    /**
     * Decodes the image file and turns it upright by its EXIF orientation; an image without a
     * rotation is returned as decoded.
     */
    fun rotateImage(path: String): Bitmap {
        val bitmap = BitmapFactory.decodeFile(path)
        // A missing or unreadable EXIF block is logged and treated as normal orientation, so the
        // decoded image is still returned.
        val orientation = try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            MyLog.e(e.message)
            ExifInterface.ORIENTATION_NORMAL
        }
        // Flipped and transposed orientations fall to 0, so such images come back unrotated.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        if (degrees == 0f) {
            return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // For 90 or 270 degrees width and height swap, so a 4000x3000 bitmap becomes 3000x4000;
        // filter true smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
