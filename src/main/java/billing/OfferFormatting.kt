/*
 * Price helpers work in micros (millionths of the currency unit) with Long arithmetic that
 * truncates; trial lengths come from RevenueCat packages.
 */
package billing

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period
import java.util.Locale

/**
 * The price per month of a yearly price given in micros, e.g. 11_990_000 gives "1.00".
 */
fun Long.formatMicros(): String = String.format(Locale.US, "%.2f", this / 12 / 1_000_000.0)

/**
 * How much a yearly price saves against twelve monthly ones, e.g. "50%"; null without a monthly price.
 */
fun Long.savingsText(monthlyMicros: Long?): String? {
    // Null and non-positive monthly prices both give null, so the division below never divides by
    // zero.
    if (monthlyMicros == null || monthlyMicros <= 0) return null
    // The result truncates: a yearly 59_990_000 against a monthly 9_990_000 gives 5_999_000_000 /
    // 119_880_000 = 50, so "50%".
    return "${100 - this * 100 / (monthlyMicros * 12)}%"
}

/**
 * The offers that exist, in slot order; the empty (null) slots are left out.
 */
fun <T> Array<T?>.toArrayList(): ArrayList<T> = filterNotNullTo(ArrayList())

/**
 * Length in days of the free trial of a package's default option; 0 when it has none.
 */
fun freeTrialDays(pkg: Package): Int {
    val period = pkg.product.defaultOption?.freePhase?.billingPeriod ?: return 0
    // Months count as 30 days and years as 365, so a one-month trial reports 30; any other unit
    // gives 0.
    return when (period.unit) {
        Period.Unit.DAY -> period.value
        Period.Unit.WEEK -> period.value * 7
        Period.Unit.MONTH -> period.value * 30
        Period.Unit.YEAR -> period.value * 365
        else -> 0
    }
}
