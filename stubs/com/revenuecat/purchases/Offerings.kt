// Stand-in for RevenueCat (not the real SDK; own code written from this app's callers). Billing is not rebuilt:
// one current offering ("default") with a monthly, an annual and a lifetime package at plain prices, so the
// paywall can show them (the annual one with a 7-day free trial); no other offering exists.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption

/**
 * Here all is private, while the library exposes this map as the public property all.
 */
class Offerings(val current: Offering?, private val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]

    internal companion object {
        val standIn: Offerings = Offering(
            "default",
            listOf(
                Package(StoreProduct("premium_monthly", Price("$1.99", "USD", 1_990_000L)), PackageType.MONTHLY),
                Package(StoreProduct("premium_annual", Price("$11.99", "USD", 11_990_000L), SubscriptionOption(PricingPhase(Period(7, Period.Unit.DAY, "P7D")))), PackageType.ANNUAL),
                Package(StoreProduct("premium_lifetime", Price("$29.99", "USD", 29_990_000L)), PackageType.LIFETIME)
            )
        ).let { Offerings(it, mapOf(it.identifier to it)) }
    }
}

class Offering(val identifier: String, val availablePackages: List<Package>) {
    val monthly: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.MONTHLY }
    val annual: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }
    val lifetime: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.LIFETIME }
}

class Package(val product: StoreProduct, val packageType: PackageType)

enum class PackageType { MONTHLY, ANNUAL, LIFETIME }
