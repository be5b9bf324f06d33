/*
 * Card view for a single premium offer. It inflates its layout into itself, looks up the child
 * views, and fills the identifier and billing-period labels from XML attributes. Callers then set
 * prices with bindOffer and clear the selection look with reset.
 */
package com.sollatra.todolist.premium.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.billing3.OfferPeriod

import com.sollatra.todolist.R
import com.google.android.material.card.MaterialCardView

import app.model.DayNoteOfferDataModel

class DayNotePremiumOfferCard constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var premiumOfferCard: MaterialCardView? = null
    private var identifierText: TextView? = null
    var priceText: TextView? = null
    private var baseUnitPriceText: TextView? = null
    var oldPriceText: TextView? = null
    private var billingPeriodText: TextView? = null

    init {
        // Passing this as root attaches the layout to this ConstraintLayout, so the returned view
        // is this layout and findViewById searches its new children.
        val view = View.inflate(
            context,
            R.layout.todolist_premium_offer_card,
            this
        )
        premiumOfferCard = view.findViewById(R.id.premium_offer_card)
        identifierText = view.findViewById(R.id.premium_offer_identifier)
        priceText = view.findViewById(R.id.premium_offer_price)
        baseUnitPriceText = view.findViewById(R.id.premium_offer_base_unit_price)
        oldPriceText = view.findViewById(R.id.premium_offer_old_price)
        billingPeriodText = view.findViewById(R.id.premium_offer_billing_period)

        // The reads below use raw positions 0 and 1 in the R.styleable.DayNotePremiumOfferCard
        // array, so they depend on that array's order rather than on attribute names.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DayNotePremiumOfferCard, 0, 0)

        try {
            identifierText?.text = typedArray.getString(1)
            // If the attribute is absent, getString returns null and the label is set GONE, so it
            // leaves no empty space.
            typedArray.getString(0)?.let {
                billingPeriodText?.visibility = View.VISIBLE
                billingPeriodText?.text = it
            } ?: run {
                billingPeriodText?.visibility = View.GONE
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray.recycle()
        }
    }

    fun bindOffer(offer: DayNoteOfferDataModel) {
        val priceString = offer.offeringPrice
        priceText?.text = priceString

        val oldPriceString = offer.offeringOldPrice
        // The comparison is on display strings. For example, price "4.99" with old price "9.99"
        // shows the old price struck through, while equal strings hide it.
        if (oldPriceString != priceString) {
            oldPriceText?.apply {
                visibility = View.VISIBLE
                // The OR keeps the paint's existing flags and adds strike-through.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = oldPriceString
            }
        } else {
            oldPriceText?.visibility = View.GONE
        }

        val currentOfferType = offer.offerType
        // Only other periods, such as ANNUAL, get a per-month figure. For LIFETIME, MONTHLY or a
        // null monthly price, baseUnitPriceText keeps its previous text.
        if (currentOfferType != OfferPeriod.LIFETIME && currentOfferType != OfferPeriod.MONTHLY) {
            offer.offeringMonthlyPrice?.let { monthlyPrice ->
                baseUnitPriceText?.text = context
                    .getString(
                        R.string.monthly_unit_price,
                        offer.offeringCurrencyCode,
                        monthlyPrice
                    )
            }
        }
    }

    /**
     * Unchecks the card, removes its stroke and returns the price and identifier to normal weight.
     * Texts and visibility are left as they are.
     */
    fun reset() {
        premiumOfferCard?.apply {
            isChecked = false
            strokeWidth = 0
        }
        priceText?.setTypeface(null, Typeface.NORMAL)
        identifierText?.setTypeface(null, Typeface.NORMAL)
    }
}
