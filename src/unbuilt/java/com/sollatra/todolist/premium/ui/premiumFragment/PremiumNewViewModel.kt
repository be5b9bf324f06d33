package com.sollatra.todolist.premium.ui.premiumFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch
import app.model.CampaignProgress
import offers.CampaignType
import offers.OfferPeriod

@HiltViewModel
class PremiumNewViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val offerRepository: PurchaseRepository,
    private val subscriptionRepository: CampaignSource,
    private val analytics: CampaignRepository,
    private val setPremiumPageLeaveCampaignUseCase: SetPremiumPageLeaveCampaignUseCase
) : ViewModel() {

    private val _productsState = MutableStateFlow<List<CampaignProgress>>(emptyList())
    val productsState: StateFlow<List<CampaignProgress>> = _productsState.asStateFlow()
    private val _lastPurchase = MutableStateFlow<Purchase?>(null)
    private val _pendingPurchaseState = MutableStateFlow<Purchase?>(null)
    val pendingPurchaseState: StateFlow<Purchase?> = _pendingPurchaseState
    private val _errorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _errorState
    /**
     * Annual is the offer chosen before the user taps any card, so a purchase check made before
     * any tap checks the annual offer.
     */
    private val _selectedOffer = MutableStateFlow(OfferPeriod.ANNUAL)
    val selectedOffer: StateFlow<OfferPeriod> = _selectedOffer
    /**
     * Placeholder of all zeros until getPrices returns.
     */
    private val _priceState = MutableStateFlow(CampaignProgress(0, 0, 0))
    val priceState: StateFlow<CampaignProgress> = _priceState
    private val _campaignState = MutableStateFlow(CampaignType.NO_CAMPAIGN)
    val campaignState: StateFlow<CampaignType> = _campaignState
    private val _message = MutableStateFlow<String?>(null)
    private val message = _message.asStateFlow()

    /**
     * The three loads start in parallel in viewModelScope; their order here does not fix which
     * state updates first.
     */
    init {
        refreshProductsLogic()
        refreshPricesLogic()
        refreshCampaignsLogic()
    }

    private fun refreshProductsLogic() {
        viewModelScope.launch {
            // A product list that stays empty keeps the fragment in its loading state.
            _productsState.value = offerRepository.getProducts()
        }
    }

    private fun refreshCampaignsLogic() {
        viewModelScope.launch {
            _campaignState.value = subscriptionRepository.getCampaigns()
        }
    }

    fun userChangedOffer(offer: OfferPeriod) {
        // A StateFlow ignores a value equal to the current one, so tapping the already selected
        // card emits nothing.
        viewModelScope.launch {
            _selectedOffer.value = offer
        }
    }

    // Resolved off the main thread; the caller awaits the result.
    fun isCurrentOfferPurchased(): Deferred<Boolean> = CoroutineScope(Dispatchers.Default).async {
        billingRepository.isPurchased(_selectedOffer.value)
    }

    private fun refreshPricesLogic() {
        viewModelScope.launch {
            _priceState.value = offerRepository.getPrices()
        }
    }
}
