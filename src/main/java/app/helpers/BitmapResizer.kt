/*
 * Shrinks a bitmap to fit about three quarters of the screen width, encodes it as WebP and returns
 * the bitmap decoded from those bytes.
 */
package app.helpers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import java.io.ByteArrayOutputStream

class BitmapResizer(context: Context) {
    val context = context
    companion object {
        fun compressBitmap(bitmap: Bitmap): Bitmap {
            // maxSize is based on the system display width in pixels, not on the width of any
            // particular view.
            val maxSize = Resources.getSystem().displayMetrics.widthPixels * 0.75f
            // The divisor is the smaller side divided by maxSize, never below 1. With a 1080 px
            // screen, maxSize is 810, and a 2000x1500 bitmap gets 1500 / 810 ≈ 1.85, so it becomes
            // about 1080x810.
            val scaleFactor = if (bitmap.width > maxSize) {
                ((if (bitmap.width > bitmap.height) bitmap.height else bitmap.width) / maxSize).coerceAtLeast(1f)
            } else {
                1f
            }
            val resizedBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width / scaleFactor).toInt(),
                (bitmap.height / scaleFactor).toInt(),
                true
            )
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Android 11 (R) and later encode lossless WebP, and older versions encode lossy WebP
            // at quality 90. The bytes are then decoded into the returned bitmap.
            resizedBitmap.compress(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Bitmap.CompressFormat.WEBP_LOSSLESS
                } else {
                    Bitmap.CompressFormat.WEBP
                },
                90,
                byteArrayOutputStream
            )
            return BitmapFactory.decodeByteArray(
                byteArrayOutputStream.toByteArray(),
                0,
                byteArrayOutputStream.toByteArray().size
            )
        }
    }
}
