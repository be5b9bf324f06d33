// Stand-in for RevenueCat (not the real SDK; own code written from this app's callers). Billing is not rebuilt:
// a store product: its id, price and (for a subscription with a free trial) its default option's free phase.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price, val defaultOption: SubscriptionOption? = null)

class Price(val formatted: String, val currencyCode: String, val amountMicros: Long)
