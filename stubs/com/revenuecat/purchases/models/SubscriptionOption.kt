// Stand-in for RevenueCat (not the real SDK; own code written from this app's callers). Billing is not rebuilt:
// a subscription option with its free phase (the free trial), whose billing period is its length.
package com.revenuecat.purchases.models

class SubscriptionOption(val freePhase: PricingPhase?)

class PricingPhase(val billingPeriod: Period)

class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }
}
