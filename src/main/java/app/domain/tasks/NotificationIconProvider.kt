/*
 * Lazily decodes the launcher mipmap and scales it down to a small square bitmap on first access.
 */
package app.domain.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.billing.AdCallbackHandler
import com.sollatra.todolist.R

class NotificationIconProvider(private val context: Context, adCallbackHandler: AdCallbackHandler){
    private val iconSize = 595

    private val largeIcon by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher).run {
            // 595 / 25 is 23 by integer division, so the bitmap is 23 by 23 pixels, scaled without
            // filtering.
            Bitmap.createScaledBitmap(
                this,
                iconSize / 25,
                iconSize / 25,
                false
            )
        }
    }
}
