/*
 * Backs the special offer dialog with two observable values, campaign progress and remaining time.
 * Each is held in a MutableStateFlow and exposed read-only as a StateFlow. On construction it
 * refreshes the premium repository reached through the passed wrapper and seeds both flows with
 * zeros. It then starts two coroutines in viewModelScope that receive this view model and are
 * cancelled when it is cleared.
 */
package com.sollatra.todolist.premium.ui.specialOfferDialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.settings.OverrideWrapper;

import app.model.CampaignProgress;

import domain.PremiumRepository;

import premium.campaign.CampaignRepository;
import premium.campaign.CampaignDurationSource;

import app.specialoffer.CampaignCountDownJob;
import app.specialoffer.CampaignDurationJob;

public final class SpecialOfferDialogViewModel extends ViewModel {
    public final CampaignRepository repository;

    public final CampaignDurationSource durationSource;

    public final StateFlow<CampaignProgress> campaignProgress;

    public final MutableStateFlow<CampaignProgress> mutableCampaignProgress;

    public final StateFlow<Long> remainingTime;

    public final MutableStateFlow<Long> mutableCountDown;

    public SpecialOfferDialogViewModel(CampaignRepository campaignRepository, CampaignDurationSource durationSource, OverrideWrapper billingRepository) {
        super();
        this.repository = campaignRepository;
        this.durationSource = durationSource;
        ((PremiumRepository) billingRepository.target).refresh();
        // The flows are set before the launches below because each job gets this and may start
        // before the constructor returns, since viewModelScope dispatches on the immediate main
        // dispatcher.
        mutableCampaignProgress = StateFlowKt.MutableStateFlow(new CampaignProgress(0, 0, 0));
        campaignProgress = mutableCampaignProgress;
        mutableCountDown = StateFlowKt.MutableStateFlow(0L);
        remainingTime = mutableCountDown;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CampaignCountDownJob(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CampaignDurationJob(this));
    }
}
