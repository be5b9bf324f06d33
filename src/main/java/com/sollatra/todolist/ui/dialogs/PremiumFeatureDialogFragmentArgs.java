/*
 * Navigation argument holder for the premium feature dialog, carrying one PremiumFeature read from
 * the "premiumFeature" key of a Bundle. The static fromBundle delegates to Companion.fromBundle,
 * which validates both the key and the value. equals and hashCode depend only on that feature.
 */
package com.sollatra.todolist.ui.dialogs;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class PremiumFeatureDialogFragmentArgs implements NavArgs {
  public final PremiumFeature premiumFeature;

  public PremiumFeatureDialogFragmentArgs(PremiumFeature premiumFeature) {
    super();
    this.premiumFeature = premiumFeature;
  }

  public static final PremiumFeatureDialogFragmentArgs fromBundle(Bundle bundle) {
    return PremiumFeatureDialogFragmentArgs.Companion.fromBundle(bundle);
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PremiumFeatureDialogFragmentArgs)) return false;
    PremiumFeatureDialogFragmentArgs that = (PremiumFeatureDialogFragmentArgs) o;
    // Identity comparison is enough because enum constants are singletons.
    return this.premiumFeature == that.premiumFeature;
  }

  public final int hashCode() {
    return this.premiumFeature.hashCode();
  }

  public final String toString() {
    return "PremiumFeatureDialogFragmentArgs(premiumFeature=" + this.premiumFeature + ")";
  }

  public static final class Companion {
    public static PremiumFeatureDialogFragmentArgs fromBundle(Bundle bundle) {
      PremiumFeatureDialogFragmentArgs result;
      // The bundle must be non-null; a missing key throws IllegalArgumentException because the
      // argument has no default value.
      if (bundle.containsKey("premiumFeature")) {
        // Enums implement Serializable, so this condition holds for PremiumFeature.
        if (Parcelable.class.isAssignableFrom(PremiumFeature.class) || Serializable.class.isAssignableFrom(PremiumFeature.class)) {
          PremiumFeature it = ((PremiumFeature)bundle.get("premiumFeature"));
          // A key stored with a null value is rejected too, so every result holds a non-null
          // feature.
          if (it == null) {
            throw new IllegalArgumentException("Argument \"premiumFeature\" is marked as non-null but was passed a null value.");
          }
          result = new PremiumFeatureDialogFragmentArgs(it);
        } else {
          throw new UnsupportedOperationException(PremiumFeature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"premiumFeature\" is missing and does not have an android:defaultValue");
      }
      return result;
    }
  }
}
