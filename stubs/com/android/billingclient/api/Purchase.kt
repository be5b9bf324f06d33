// Stand-in for Play Billing (not the real library; own code written from this app's callers). Billing is not rebuilt:
// the app only names the type of a pending purchase, which nothing in the app creates, so the user stays unpaid.
package com.android.billingclient.api

/**
 * Empty here, unlike the library's Purchase, which wraps a purchase's JSON and its signature.
 */
class Purchase
