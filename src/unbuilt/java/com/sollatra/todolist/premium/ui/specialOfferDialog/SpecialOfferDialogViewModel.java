package com.sollatra.todolist.premium.ui.specialOfferDialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.i0_2;
import cn.j0_2;

import com.google.android.gms.internal.ads.qh1;

import app.settings.OverrideWrapper;

import app.model.CampaignProgress;

import purchase.PurchaseRepository;

import premium.campaign.CampaignRepository;
import premium.campaign.CampaignDurationSource;

import app.specialoffer.CampaignCountDownJob;
import app.specialoffer.CampaignDurationJob;

/**
 * Exposes campaign progress and remaining time as state for the special offer dialog.
 */
public final class SpecialOfferDialogViewModel extends ViewModel {
    public final CampaignRepository campaignRepository;

    public final CampaignDurationSource durationSource;

    public final i0_2 progress;

    public final i0_2 progressState;

    public final i0_2 remaining;

    public final i0_2 remainingState;

    public SpecialOfferDialogViewModel(CampaignRepository campaignRepository, CampaignDurationSource durationSource, OverrideWrapper billingRepository) {
        super();
        this.campaignRepository = campaignRepository;
        this.durationSource = durationSource;
        ((PurchaseRepository) billingRepository.wrapped).refresh();
        // Progress starts at all zeros until the countdown job publishes a value.
        progressState = j0_2.a(new CampaignProgress(0, 0, 0));
        progress = progressState;
        // Remaining starts at 0 until the duration job updates it.
        remainingState = j0_2.a(0L);
        remaining = remainingState;
        // Both jobs run in the view model scope, so they are cancelled when the view model is
        // cleared.
        qh1.d(ViewModelKt.getViewModelScope(this), null, 0, new CampaignCountDownJob(this, null), 3);
        qh1.d(ViewModelKt.getViewModelScope(this), null, 0, new CampaignDurationJob(this, null), 3);
    }
}
