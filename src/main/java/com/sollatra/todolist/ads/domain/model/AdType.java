/*
 * Names three ad formats: native, interstitial and rewarded interstitial.
 */
package com.sollatra.todolist.ads.domain.model;

public enum AdType {
    NATIVE,
    INTERSTITIAL,
    REWARDED_INTERSTITIAL
}
