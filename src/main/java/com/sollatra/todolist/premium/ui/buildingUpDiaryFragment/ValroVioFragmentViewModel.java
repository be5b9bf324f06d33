/*
 * A view model that only holds the BillingRepository passed to its constructor, in a public final
 * field.
 */
package com.sollatra.todolist.premium.ui.buildingUpDiaryFragment;

import androidx.lifecycle.ViewModel;

import billing.BillingRepository;

public final class ValroVioFragmentViewModel extends ViewModel {

    public final BillingRepository repository;

    public ValroVioFragmentViewModel(BillingRepository repository) {
        this.repository = repository;
    }
}
