// Stand-in for RevenueCat (not the real SDK; own code written from this app's callers). Billing is not rebuilt:
// a store product: its id and price.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price)

class Price(val formatted: String, val currencyCode: String, val amountMicros: Long)
