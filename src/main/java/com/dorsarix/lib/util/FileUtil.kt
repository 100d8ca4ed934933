/*
 * Helpers that build output image paths from a compression format, write bitmaps to a file or to
 * PNG bytes, strip extensions and total file-tree sizes. Each call works only from its arguments
 * and keeps no state.
 */
package com.dorsarix.lib.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object FileUtil {
    const val SPACE_KB = 1024.0
    const val SPACE_MB = 1024.0 * 1024.0
    const val SPACE_GB = 1024.0 * 1024.0 * 1024.0
    const val SPACE_TB = 1024.0 * 1024.0 * 1024.0 * 1024.0

    @JvmStatic
    fun getOutputFilePath(
        compressFormat: Bitmap.CompressFormat,
        outputDirPath: String,
        outputFileName: String?,
        sourceImage: File
    ): String {
        val sourceFileName = sourceImage.name
        // The extension comes from the lowercased format name with jpeg shortened, so JPEG gives
        // .jpg and PNG gives .png.
        val extention = "." + compressFormat.name.lowercase(Locale.US).replace("jpeg", "jpg")
        val outputFileName2 = if (outputFileName == null) {
            // The first dot ends the base name, so source photo.raw.png with JPEG, no given name
            // and dir /out yields /out/photo.jpg.
            val sourceFileDotIndex = sourceFileName.indexOf('.')
            if (sourceFileDotIndex == -1) {
                sourceFileName + extention
            } else {
                val sourceFileNameWithoutExtention = sourceFileName.substring(0, sourceFileDotIndex)
                sourceFileNameWithoutExtention + extention
            }
        } else {
            outputFileName + extention
        }

        return outputDirPath + File.separator + outputFileName2
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeBitmapToFile(bitmap: Bitmap, format: Bitmap.CompressFormat?, quality: Int, path: String?) {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(path)

            bitmap.compress(format, quality, fos)
        } finally {
            if (fos != null) {
                fos.flush()
                fos.close()
            }
        }
    }

    fun bmpToByteArr(bmp: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun byteToMB(size: Long): Long {
        // Integer division truncates, so 1,572,864 bytes gives 1.
        return size / (1024 * 1024)
    }

    fun getBaseName(fileName: String): String {
        val extentionDotIndex = fileName.indexOf('.')
        return if (extentionDotIndex == -1) {
            fileName
        } else {
            fileName.substring(0, extentionDotIndex)
        }
    }

    fun getFolderSize(file: File): Long {
        var size: Long = 0
        if (file.isDirectory) {
            // Recurses into children; a null listFiles result counts as an empty directory.
            for (child in file.listFiles() ?: emptyArray<File>()) size += getFolderSize(child)
        } else size = file.length()
        return size
    }
}
