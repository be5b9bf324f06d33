// Stand-in for RevenueCat (not the real SDK; own code written from this app's callers). Billing is not rebuilt:
// the customer's entitlements by id; without a purchase a test has set there are none.
package com.revenuecat.purchases

class CustomerInfo(val entitlements: Map<String, EntitlementInfo>) {
    override fun toString() = "CustomerInfo(entitlements=${entitlements.keys})"
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)
