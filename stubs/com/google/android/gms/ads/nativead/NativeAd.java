// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// one plain native ad: a headline, body and call to action, a solid-colour icon and media image; it has no store,
// advertiser, price or star rating, so those views are hidden.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public final class NativeAd {
    private final Image icon = new Image(new ColorDrawable(0xFF3949AB));
    private final MediaContent mediaContent = new MediaContent(new ColorDrawable(0xFF90A4AE));

    /**
     * Fixed text here, where the real SDK returns the served ad's assets.
     */
    public String getHeadline() {
        return "Sample ad";
    }

    public String getBody() {
        return "A plain ad from the Mobile Ads stand-in.";
    }

    public String getCallToAction() {
        return "Open";
    }

    /**
     * Always null here, while a real ad may give a store, advertiser, price or star rating.
     */
    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
