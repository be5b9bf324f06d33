/*
 * Fetches the store's offerings once and turns them into price offers grouped as reference and
 * campaign, while refilling the data source's package list that later purchases look packages up
 * in. Collecting invoke starts the store request; on success OfferingsCallback clears and refills
 * the shared packages list, builds the offer map, sends it once and closes the channel, so the
 * flow emits one map and completes. On error OfferingsErrorLogger only logs, and nothing is
 * emitted. The campaign group equals the reference group unless the offering named by offeringId
 * has packages.
 */
package billing

import android.util.Log
import app.model.DayNoteOfferDataModel
import app.billing3.CampaignKind as OfferGroup
import app.billing3.OfferPeriod
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * dataSource is shared with StartSaleJob, which looks packages up in dataSource.packages, so a
 * fetch should finish before a sale starts.
 */
class OfferingsFetcher(private val dataSource: RevenueCatDataSource, private val offeringId: String) {

    /**
     * Only logs the error message at debug level under the "Billing" tag.
     */
    object OfferingsErrorLogger : (PurchasesError) -> Unit {
       override fun invoke(purchasesError: PurchasesError) {
            Log.d("Billing", purchasesError.message)
       }
    }

    /**
     * Runs once per successful fetch and is the only place that fills dataSource.packages and the
     * flow's value.
     */
    class OfferingsCallback(private val dataSource: RevenueCatDataSource, private val offeringId: String, private val channel: SendChannel<HashMap<OfferGroup, List<DayNoteOfferDataModel>>>) : (Offerings) -> Unit {
        override fun invoke(offerings: Offerings) {
            Log.d("Billing" , "Offerings : $offerings")
            // Clearing first makes each fetch replace the package list rather than grow it across
            // fetches.
            dataSource.packages.clear()

            val packages = dataSource.packages

            // Current offering packages go in before those of offeringId, so first-match lookups
            // in StartSaleJob find a current package before a campaign package with the same
            // product id.
            offerings.current?.availablePackages?.let { availablePackages: List<Package> ->
                if (availablePackages.isNotEmpty()) {
                    packages.addAll(availablePackages)
                }
            }

            // If offeringId names the current offering, its packages are added a second time; a
            // first-match lookup still returns the earlier copy.
            offerings[offeringId]?.availablePackages?.let {
                if (it.isNotEmpty()) {
                    packages.addAll(it)
                }
            }

            val offers = hashMapOf<OfferGroup, List<DayNoteOfferDataModel>>()
            // Three slots in order monthly, annual, lifetime, each null when the current offering
            // lacks that package. Only the annual offer gets a monthly price, a free trial period
            // and savings, the savings being computed from its amount in micros against the
            // current monthly amount.
            val referrerOffer = arrayOf(offerings.current?.monthly?.let { refPackage ->
                DayNoteOfferDataModel(
                    identifier = refPackage.product.id,
                    offerType = OfferPeriod.MONTHLY,
                    offeringPrice = refPackage.product.price.formatted,
                    offeringCurrencyCode = refPackage.product.price.currencyCode
                )
            }, offerings.current?.annual?.let { refPackage ->
                DayNoteOfferDataModel(
                    identifier = refPackage.product.id,
                    offerType = OfferPeriod.ANNUAL,
                    offeringPrice = refPackage.product.price.formatted,
                    offeringMonthlyPrice = refPackage.product.price.amountMicros.formatMicros(),
                    offeringCurrencyCode = refPackage.product.price.currencyCode,
                    freeTrialPeriod = freeTrialDays(refPackage),
                    offeringSavings = refPackage.product.price.amountMicros.savingsText(offerings.current?.monthly?.product?.price?.amountMicros)
                )
            }, offerings.current?.lifetime?.let { refPackage ->
                DayNoteOfferDataModel(
                    identifier = refPackage.product.id,
                    offerType = OfferPeriod.LIFETIME,
                    offeringPrice = refPackage.product.price.formatted,
                    offeringCurrencyCode = refPackage.product.price.currencyCode
                )
            })

            val referenceOffers = referrerOffer.toArrayList()
            // Both groups point at the same list here, so the campaign key always has a value even
            // without a campaign offering.
            offers[OfferGroup.REFERENCE] = referenceOffers
            // Campaign falls back to the reference offers unless the campaign offering has packages
            offers[OfferGroup.CAMPAIGN] = referenceOffers

            offeringId?.let { campaignCode ->
                Log.d("Billing", "Offerings is ${offerings[campaignCode]?.availablePackages}")
                // A missing offering or an empty package list leaves the reference fallback in
                // place.
                offerings[campaignCode]?.availablePackages?.let { campaignPackages ->
                    if (campaignPackages.isNotEmpty()) {
                        // Each campaign offer carries the current offering's formatted price for
                        // the same period as its old price, so a campaign annual shows the
                        // reference annual price next to its own; savings are still measured
                        // against the current monthly package.
                        val campaignOffer = arrayOf(offerings[campaignCode]?.monthly?.let { campaignPackage ->
                            DayNoteOfferDataModel(
                                identifier = campaignPackage.product.id,
                                offerType = OfferPeriod.MONTHLY,
                                offeringPrice = campaignPackage.product.price.formatted,
                                offeringMonthlyPrice = null,
                                offeringOldPrice = offerings.current?.monthly?.product?.price?.formatted,
                                offeringCurrencyCode = campaignPackage.product.price.currencyCode
                            )
                        }, offerings[campaignCode]?.annual?.let { campaignPackage ->
                            DayNoteOfferDataModel(
                                identifier = campaignPackage.product.id,
                                offerType = OfferPeriod.ANNUAL,
                                offeringPrice = campaignPackage.product.price.formatted,
                                offeringMonthlyPrice = campaignPackage.product.price.amountMicros.formatMicros(),
                                offeringOldPrice = offerings.current?.annual?.product?.price?.formatted,
                                offeringCurrencyCode = campaignPackage.product.price.currencyCode,
                                freeTrialPeriod = freeTrialDays(campaignPackage),
                                offeringSavings = campaignPackage.product.price.amountMicros.savingsText(offerings.current?.monthly?.product?.price?.amountMicros)
                            )
                        }, offerings[campaignCode]?.lifetime?.let { campaignPackage ->
                            DayNoteOfferDataModel(
                                identifier = campaignPackage.product.id,
                                offerType = OfferPeriod.LIFETIME,
                                offeringPrice = campaignPackage.product.price.formatted,
                                offeringMonthlyPrice = null,
                                offeringOldPrice = offerings.current?.lifetime?.product?.price?.formatted,
                                offeringCurrencyCode = campaignPackage.product.price.currencyCode
                            )
                        })

                        // Replaces only the campaign entry; the reference entry keeps the current
                        // offering's offers.
                        offers[OfferGroup.CAMPAIGN] = campaignOffer.toArrayList()
                    }
                }
            }

            // Sending before closing means the collector gets exactly one map and then the flow
            // completes, which also ends awaitClose.
            channel.trySend(offers)
            channel.close()
        }
    }

    /**
     * Each collection makes a new store request, so every collector triggers its own fetch and
     * refill of packages.
     */
    suspend operator fun invoke() = callbackFlow<HashMap<OfferGroup, List<DayNoteOfferDataModel>>> {
        Purchases.sharedInstance.getOfferingsWith(
            onError = OfferingsErrorLogger,
            onSuccess = OfferingsCallback(dataSource, offeringId, this)
        )
        // Keeps the producer suspended until the success callback closes the channel or the
        // collector cancels.
        awaitClose { }
    }

}
