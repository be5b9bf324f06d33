// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// the reward a rewarded ad grants (the app reads nothing from it).
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; the real reward item gives an amount and a type.
 */
public final class RewardItem {
}
