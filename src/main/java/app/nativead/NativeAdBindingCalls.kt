/*
 * Top-level wrappers that turn the NativeAd extension functions into two-argument calls; they add
 * no logic and return whatever the extensions return.
 */
package app.nativead

import com.sollatra.todolist.databinding.FeedAdBinding
import com.sollatra.todolist.databinding.MediumSizeStandaloneNativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

// The binding functions in the plain form most of their callers use: bindMediumNativeAd(ad, binding).

fun bindMediumNativeAd(nativeAd: NativeAd, binding: MediumSizeStandaloneNativeAdBinding) =
    nativeAd.bindMediumNativeAd(binding)

fun bindFeedNativeAd(nativeAd: NativeAd, binding: FeedAdBinding) = nativeAd.bindFeedNativeAd(binding)
