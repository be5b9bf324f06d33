/*
 * Holds the premium screen's state in StateFlows and fills them from the repositories. At
 * construction it loads the products, the prices and the current campaign, each in its own
 * viewModelScope coroutine. The fragment changes the selected offer period, starts purchases and
 * asks whether the selected period is already purchased. The purchase result is published through
 * errorState. Getters near the end expose the same flow instances under second names for other
 * collectors.
 */
package com.sollatra.todolist.premium.ui.premiumFragment

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing3.PurchaseResult
import app.billing3.RestoreStatus
import app.model.DayNoteOfferDataModel
import app.premium.ui.StartSaleProcessLambda
import billing.BillingRepository
import premium.campaign.CampaignRepository
import premium.campaign.CampaignSource
import premium.campaign.PurchaseRepository
import premium.campaign.SetPremiumPageLeaveCampaignUseCase
import com.android.billingclient.api.Purchase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.model.CampaignProgress
import app.billing3.CampaignType
import app.billing3.OfferPeriod

@HiltViewModel
class PremiumNewViewModel @Inject constructor(
    val billingRepository: BillingRepository,
    private val offerRepository: PurchaseRepository,
    val subscriptionRepository: CampaignSource,
    val analytics: CampaignRepository,
    val setPremiumPageLeaveCampaignUseCase: SetPremiumPageLeaveCampaignUseCase
) : ViewModel() {

    /**
     * Stays empty until getProducts returns; the fragment reads empty as loading.
     */
    private val _productsState = MutableStateFlow<List<DayNoteOfferDataModel>>(emptyList())
    val productsState: StateFlow<List<DayNoteOfferDataModel>> = _productsState.asStateFlow()
    private val _lastPurchase = MutableStateFlow<Purchase?>(null)
    /**
     * The fragment shows the premium info dialog whenever this holds a non-null purchase.
     */
    private val _pendingPurchaseState = MutableStateFlow<Purchase?>(null)
    val pendingPurchaseState: StateFlow<Purchase?> = _pendingPurchaseState
    private val _errorState = MutableStateFlow<PurchaseResult?>(null)
    val errorState: MutableStateFlow<PurchaseResult?> = _errorState
    /**
     * ANNUAL is preselected, so a purchase check made before any card click asks about the annual
     * offer.
     */
    private val _selectedOffer = MutableStateFlow(OfferPeriod.ANNUAL)
    val selectedOffer: StateFlow<OfferPeriod> = _selectedOffer
    /**
     * All-zero progress until getPrices returns.
     */
    private val _priceState = MutableStateFlow(CampaignProgress(0, 0, 0))
    val priceState: MutableStateFlow<CampaignProgress> = _priceState
    /**
     * NO_CAMPAIGN until observeCampaign's first value arrives.
     */
    private val _campaignState = MutableStateFlow(CampaignType.NO_CAMPAIGN)
    val campaignState: MutableStateFlow<CampaignType> = _campaignState
    private val _message = MutableStateFlow<String?>(null)
    private val message = _message.asStateFlow()

    init {
        // The three loads run as separate coroutines, so the order in which their states fill in
        // is not fixed.
        refreshProductsLogic()
        refreshPricesLogic()
        refreshCampaignsLogic()
    }

    fun refreshProductsLogic() {
        viewModelScope.launch {
            _productsState.value = offerRepository.getProducts()
        }
    }

    private fun refreshCampaignsLogic() {
        viewModelScope.launch {
            // Only the first emitted campaign is taken; later campaign changes do not update this
            // state.
            _campaignState.value = subscriptionRepository.observeCampaign().first()
        }
    }

    fun userChangedOffer(offer: OfferPeriod) {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so clicking the already selected
            // card emits nothing new.
            _selectedOffer.value = offer
        }
    }

    /**
     * Buys the selected offer in the view model scope (the upgrade button); the result arrives in errorState.
     */
    fun startSaleProcess(activity: Activity) {
        viewModelScope.launch { StartSaleProcessLambda(this@PremiumNewViewModel, activity) }
    }

    // Resolved off the main thread; the caller awaits the result.
    fun isCurrentOfferPurchased(): Deferred<Boolean> = CoroutineScope(Dispatchers.Default).async {
        // Reads the selection when the coroutine runs, not when the Deferred was requested.
        billingRepository.isPurchased(_selectedOffer.value)
    }

    private fun refreshPricesLogic() {
        viewModelScope.launch {
            _priceState.value = offerRepository.getPrices()
        }
    }

    /**
     * The state of a restore of purchases (PremiumRefreshJob); null until one starts.
     */
    val pendingPurchase = MutableStateFlow<RestoreStatus?>(null)

    // The names the screens' collectors read the states under.
    val products: StateFlow<List<DayNoteOfferDataModel>> get() = productsState
    /**
     * Each alias returns the same flow instance as the property it wraps, so both names always
     * show the same value.
     */
    val price: StateFlow<CampaignProgress> get() = priceState
    val campaign: MutableStateFlow<CampaignType> get() = campaignState
    val selectedOfferState: StateFlow<OfferPeriod> get() = selectedOffer
    val errorMessage: StateFlow<PurchaseResult?> get() = errorState
}
