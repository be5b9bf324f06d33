package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

public final class TodolistPremiumOfferCardBinding {

    @NonNull
    public static TodolistPremiumOfferCardBinding bind(@NonNull final View rootView) {
        // id is set before each of the seven lookups, so the message names the failing one. For
        // example, with the first four present and premium_offer_old_price missing, id ends as
        // R.id.premium_offer_old_price and later IDs are never checked.
        int id;
        missingId: {
            id = R.id.premium_offer_base_unit_price;
            final TextView premiumOfferBaseUnitPrice = ViewBindings.findChildViewById(rootView, R.id.premium_offer_base_unit_price);
            if (premiumOfferBaseUnitPrice != null) {
                id = R.id.premium_offer_billing_period;
                final TextView premiumOfferBillingPeriod = ViewBindings.findChildViewById(rootView, R.id.premium_offer_billing_period);
                if (premiumOfferBillingPeriod != null) {
                    id = R.id.premium_offer_card;
                    final MaterialCardView premiumOfferCard = ViewBindings.findChildViewById(rootView, R.id.premium_offer_card);
                    if (premiumOfferCard != null) {
                        id = R.id.premium_offer_identifier;
                        final TextView premiumOfferIdentifier = ViewBindings.findChildViewById(rootView, R.id.premium_offer_identifier);
                        if (premiumOfferIdentifier != null) {
                            id = R.id.premium_offer_old_price;
                            final TextView premiumOfferOldPrice = ViewBindings.findChildViewById(rootView, R.id.premium_offer_old_price);
                            if (premiumOfferOldPrice != null) {
                                id = R.id.premium_offer_price;
                                final TextView premiumOfferPrice = ViewBindings.findChildViewById(rootView, R.id.premium_offer_price);
                                if (premiumOfferPrice != null) {
                                    id = R.id.year_guideline;
                                    // The Guideline counts as a required child too, so a layout
                                    // without year_guideline fails bind even if every visible view
                                    // is present.
                                    final Guideline yearGuideline = ViewBindings.findChildViewById(rootView, R.id.year_guideline);
                                    if (yearGuideline != null) {
                                        // The root view must be a ConstraintLayout
                                        final ConstraintLayout root = (ConstraintLayout) rootView;
                                        // Reached only when all seven children are found and the
                                        // root cast succeeds.
                                        return new TodolistPremiumOfferCardBinding();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every null lookup exits here and reaches the throw.
            break missingId;
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static TodolistPremiumOfferCardBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent; the view is not kept after the check.
        return bind(inflater.inflate(R.layout.todolist_premium_offer_card, null, false));
    }

}
