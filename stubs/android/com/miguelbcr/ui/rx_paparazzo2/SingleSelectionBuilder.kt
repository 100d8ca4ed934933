// Stand-in for com.github.miguelbcr:RxPaparazzo: not served on Maven Central; only the members this app calls.
package com.miguelbcr.ui.rx_paparazzo2

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Takes one photo with the camera app and hands it back as a JPEG file in the app's cache. A
 * cancelled capture completes without an item.
 */
class SingleSelectionBuilder<T : FragmentActivity> internal constructor(private val activity: T) {

    private var size: Size? = null

    fun size(size: Size): SingleSelectionBuilder<T> {
        this.size = size
        return this
    }

    /**
     * The stand-in has no crop screen: the photo is kept whole.
     */
    fun crop(): SingleSelectionBuilder<T> = this

    /**
     * No runtime permission is requested here, while RxPaparazzo asks for the camera and storage
     * permissions itself and reports a denial in its response.
     */
    fun usingCamera(): Observable<Response<T, FileData>> {
        return Observable.create<Uri> { emitter ->
            val resolver = activity.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val output = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (output == null) {
                emitter.onError(IllegalStateException("no place to store the photo"))
                return@create
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
            ResultFragment.start(activity, intent) { resultCode ->
                if (resultCode == Activity.RESULT_OK) {
                    emitter.onNext(output)
                } else {
                    // A cancelled capture is deleted and nothing is emitted, whereas RxPaparazzo
                    // emits a Response whose resultCode is RESULT_CANCELED.
                    resolver.delete(output, null, null)
                }
                emitter.onComplete()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map { uri ->
                val file = copyToCache(uri)
                activity.contentResolver.delete(uri, null, null)
                Response(activity, FileData(file))
            }
    }

    /**
     * Copies the photo into the cache, scaled down to the CustomMaxSize if it is larger, with its
     * EXIF orientation kept.
     */
    private fun copyToCache(uri: Uri): File {
        val context = RxPaparazzo.application ?: activity.application
        val dir = File(context.cacheDir, "RxPaparazzo").apply { mkdirs() }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        val resolver = context.contentResolver
        resolver.openInputStream(uri)!!.use { input -> FileOutputStream(file).use { input.copyTo(it) } }

        val maxSize = (size as? CustomMaxSize)?.maxImageSize ?: return file
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val longer = maxOf(bounds.outWidth, bounds.outHeight)
        if (longer <= maxSize) {
            return file
        }
        val orientation = ExifInterface(file.absolutePath).getAttribute(ExifInterface.TAG_ORIENTATION)
        var sample = 1
        while (longer / (sample * 2) >= maxSize) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        val scale = maxSize.toFloat() / maxOf(decoded.width, decoded.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else {
            decoded
        }
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (orientation != null) {
            ExifInterface(file.absolutePath).apply {
                setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                saveAttributes()
            }
        }
        return file
    }

    /**
     * A fragment without a view that starts the camera and receives its result for the builder.
     */
    class ResultFragment : Fragment() {

        private var intent: Intent? = null
        private var onResult: ((Int) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                intent?.let { startActivityForResult(it, REQUEST_CODE) }
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE) {
                onResult?.invoke(resultCode)
                onResult = null
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }

        companion object {
            private const val REQUEST_CODE = 7301

            fun start(activity: FragmentActivity, intent: Intent, onResult: (Int) -> Unit) {
                val fragment = ResultFragment()
                fragment.intent = intent
                fragment.onResult = onResult
                activity.supportFragmentManager.beginTransaction().add(fragment, "RxPaparazzo").commitAllowingStateLoss()
            }
        }
    }
}
