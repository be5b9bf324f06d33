package app.settings

import billing.BillingRepository

/**
 * Holds the object a role acts on; [kind] selects the role (1: the special offer's billing
 * repository; the SDK roles are in OverrideWrapperLeftOut).
 *
 * @param target the object the callbacks act on.
 * @param kind selects the behavior of the callbacks.
 */
class OverrideWrapper(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) {
    /**
     * Wraps a [BillingRepository] in a [OverrideWrapper].
     *
     * @param billingRepositoryOperations a [BillingRepository] instance.
     */
    constructor(billingRepositoryOperations: BillingRepository) : this(billingRepositoryOperations, 1)
}
