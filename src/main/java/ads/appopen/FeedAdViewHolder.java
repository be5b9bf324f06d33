/*
 * Wraps one inflated feed-ad layout for a RecyclerView. It tells the layout's NativeAdView which
 * child views show the ad's media, headline, body and call-to-action button. The mapping is set
 * once when the holder is created, so rebinding the holder to another ad reuses it.
 */
package ads.appopen;

import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.databinding.FeedAdBinding;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class FeedAdViewHolder extends RecyclerView.ViewHolder {
    public final FeedAdBinding binding;

    public FeedAdViewHolder(FeedAdBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        NativeAdView nativeAdView = binding.nativeAdView;
        nativeAdView.setMediaView(binding.adImage);
        nativeAdView.setHeadlineView(binding.adHeadline);
        nativeAdView.setBodyView(binding.adText);
        nativeAdView.setCallToActionView(binding.adButton);
    }
}
