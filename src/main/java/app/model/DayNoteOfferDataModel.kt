/*
 * Describes one purchase offer: identifier, billing period, price strings, optional monthly,
 * old-price and currency values, free trial length and savings, all with defaults.
 */
package app.model

import app.billing3.OfferPeriod

data class DayNoteOfferDataModel(val identifier: String = "", val offerType: OfferPeriod = OfferPeriod.ANNUAL,
                                 val offeringPrice: String = "",
                                 val offeringMonthlyPrice: String? = null, val offeringOldPrice: String? = null,
                                 val offeringCurrencyCode: String? = "", val freeTrialPeriod: Int = 0,
                                 val offeringSavings: String? = null)
