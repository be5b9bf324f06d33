/*
 * View model that only holds the BillingRepository passed to its constructor, exposing it as a
 * public final field.
 */
package com.sollatra.todolist.premium.ui.premiumFeatureFragment;

import androidx.lifecycle.ViewModel;

import billing.BillingRepository;

public final class PremiumFeaturePageNewViewModel extends ViewModel {
    public final BillingRepository repository;

    public PremiumFeaturePageNewViewModel(BillingRepository repository) {
        super();
        this.repository = repository;
    }
}
