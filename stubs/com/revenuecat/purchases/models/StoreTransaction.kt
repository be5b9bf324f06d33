// Stand-in for RevenueCat (not the real SDK; own code written from this app's callers). Billing is not rebuilt:
// the transaction of a completed purchase (only one a test has set completes).
package com.revenuecat.purchases.models

class StoreTransaction(val productId: String) {
    override fun toString() = "StoreTransaction($productId)"
}
