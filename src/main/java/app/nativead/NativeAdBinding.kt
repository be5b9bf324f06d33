/*
 * Fills a Google Mobile Ads NativeAdView from a loaded NativeAd, in either a medium standalone
 * layout or a feed layout. Both functions attach media content and register the asset views with
 * the ad view. They copy the headline, body and call-to-action text, and hide the body or
 * call-to-action view when the ad lacks that asset. Both end with setNativeAd.
 */
package app.nativead

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.sollatra.todolist.databinding.FeedAdBinding
import com.sollatra.todolist.databinding.MediumSizeStandaloneNativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

fun NativeAd.bindMediumNativeAd(binding: MediumSizeStandaloneNativeAdBinding) {
    val nativeAd = this
    val mediaContent = nativeAd.mediaContent
    val mediaView = binding.adMedia
    // Media content is attached only when the ad has some; the crop scale type is set either way.
    if (mediaContent != null) mediaView.setMediaContent(mediaContent)
    mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

    binding.nativeAdView.apply {
        setMediaView(mediaView)
        bodyView = binding.adBody
        callToActionView = binding.adCallToAction
        headlineView = binding.adHeadline
        iconView = binding.adIcon
        headlineView?.let {
            (it as? TextView)?.text = nativeAd.headline
        }
        // A null body hides the view; otherwise the view is made visible again, restoring it if an
        // earlier bind on this binding hid it.
        when (nativeAd.body) {
            null -> {
                bodyView?.visibility = View.GONE
            }
            else -> {
                bodyView?.visibility = View.VISIBLE
                (bodyView as? TextView)?.text = nativeAd.body
            }
        }
        when (nativeAd.callToAction) {
            null -> {
                callToActionView?.visibility = View.GONE
            }
            else -> {
                callToActionView?.visibility = View.VISIBLE
                (callToActionView as? TextView)?.text = nativeAd.callToAction
            }
        }

        // Called last, after every asset view is registered and filled, so the ad is tied to the
        // finished view.
        setNativeAd(nativeAd)
    }
}

fun NativeAd.bindFeedNativeAd(binding: FeedAdBinding) {
    val nativeAd = this
    val mediaContent = nativeAd.mediaContent
    val mediaView = binding.adMedia
    if (mediaContent != null) mediaView.setMediaContent(mediaContent)
    mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    binding.nativeAdView.apply {
        setMediaView(mediaView)
        bodyView = binding.adBody
        callToActionView = binding.adCallToAction
        headlineView = binding.adHeadline
        headlineView?.let {
            (it as? TextView)?.text = nativeAd.headline
        }
        // Here the casts are unchecked: adBody must be a TextView and adCallToAction a Button, or
        // binding throws ClassCastException.
        when (nativeAd.body) {
            null -> {
                bodyView?.visibility = View.GONE
            }
            else -> {
                bodyView?.visibility = View.VISIBLE
                (bodyView as TextView).text = nativeAd.body
            }
        }
        when (nativeAd.callToAction) {
            null -> {
                callToActionView?.visibility = View.GONE
            }
            else -> {
                callToActionView?.visibility = View.VISIBLE
                (callToActionView as Button).text = nativeAd.callToAction
            }
        }

        setNativeAd(nativeAd)
    }
}
