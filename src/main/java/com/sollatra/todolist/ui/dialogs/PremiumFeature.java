/*
 * Lists the premium features a dialog can present, pairing each with a string resource for its
 * description and a drawable resource for its image; AUTO_BACK_UP is the only constant.
 */
package com.sollatra.todolist.ui.dialogs;

import androidx.annotation.Keep;

import com.sollatra.todolist.R;

/**
 * Enum class to handle premium feature dialog
 */
@Keep
public enum PremiumFeature {
    AUTO_BACK_UP(R.string.backup_your_data_in_desired_time, R.drawable.premium_feature_auto_backup);

    PremiumFeature(int textResource, int drawable) {
        this.textResource = textResource;
        this.drawable = drawable;
    }

    private final int textResource;
    private final int drawable;

    public final int getDrawable() {
        return drawable;
    }

    public final int getTextResource() {
        return textResource;
    }
}
