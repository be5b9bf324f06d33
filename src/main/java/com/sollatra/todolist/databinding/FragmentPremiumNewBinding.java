/*
 * Checks that a view tree built from the newer premium layout contains each view bind expects, in
 * a fixed order, and returns a FragmentPremiumNewBinding once all of them are found. inflate
 * builds R.layout.fragment_premium_new with no parent and passes its root to bind. The class
 * declares no fields and no constructor, so the object it returns carries no view references. What
 * it does give is the guarantee that every lookup succeeded and the root is a ConstraintLayout.
 * Partway through, the included free-trial subtree is passed to
 * LayoutPremiumFreeTrialBinding.bind, and checking then carries on in the outer tree.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Only the compiler-provided no-argument constructor exists, and bind calls it only at the end of
 * a fully successful lookup chain.
 */
public final class FragmentPremiumNewBinding {

    /**
     * The lookups are nested ifs, so the first missing id ends the walk and falls through to the
     * throw after the block. Each result is cast to a named class, so a view of a different class
     * fails with ClassCastException instead. None of the found views are kept, because the
     * returned object has nowhere to store them.
     */
    public static FragmentPremiumNewBinding bind(View rootView) {
        // Updated before every lookup, so on failure it identifies the first missing view, which
        // is the one reported in the exception message.
        int id;
        // Any failed check exits this block through its closing brace onto the error path; only
        // the return inside bypasses the throw.
        missingId:
        {
            // The two bottom containers are checked first and must both be ConstraintLayouts.
            id = R.id.bottom_action_bar;
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_action_bar)) != null) {
                id = R.id.bottom_container;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_container)) != null) {
                    id = R.id.cbLifeTime;
                    // The lifetime, monthly and yearly options must each be CheckBox views.
                    if (((CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbLifeTime)) != null) {
                        id = R.id.cbMonthly;
                        if (((CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbMonthly)) != null) {
                            id = R.id.cbYearly;
                            if (((CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbYearly)) != null) {
                                id = R.id.close;
                                // Under R.id.close this layout expects a ConstraintLayout, not a
                                // button.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.close)) != null) {
                                    id = R.id.confettiPremium;
                                    // The confetti view must be a KonfettiView from the konfetti
                                    // library imported above.
                                    if (((KonfettiView) ViewBindings.findChildViewById(rootView, R.id.confettiPremium)) != null) {
                                        id = R.id.details;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.details)) != null) {
                                            id = R.id.discount_percentage;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.discount_percentage)) != null) {
                                                id = R.id.discount_percentage_container;
                                                // Both the discount container and the plan cards
                                                // below are cast to MaterialCardView.
                                                if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.discount_percentage_container)) != null) {
                                                    id = R.id.discount_percentage_text;
                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.discount_percentage_text)) != null) {
                                                        id = R.id.divider_1;
                                                        // divider_1 is looked up as a TextView, so the
                                                        // layout must declare it with that class or a
                                                        // subclass.
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.divider_1)) != null) {
                                                            id = R.id.freeTrialRoot;
                                                            // Typed only as View, since it is handed on whole to
                                                            // the nested binding rather than cast.
                                                            View freeTrialRoot = ViewBindings.findChildViewById(rootView, R.id.freeTrialRoot);
                                                            if (freeTrialRoot != null) {
                                                                // The nested bind is given only the free-trial
                                                                // subtree, and its result is not kept; it runs
                                                                // before the life_time_card lookup, so anything it
                                                                // raises comes before the later checks in this
                                                                // chain.
                                                                LayoutPremiumFreeTrialBinding.bind(freeTrialRoot);
                                                                id = R.id.life_time_card;
                                                                // The lifetime card and its price and time-span text
                                                                // views are checked next.
                                                                if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.life_time_card)) != null) {
                                                                    id = R.id.life_time_pro_sale_offer_total_price;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.life_time_pro_sale_offer_total_price)) != null) {
                                                                        id = R.id.lifetime_pro_sale_offer_time_span;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.lifetime_pro_sale_offer_time_span)) != null) {
                                                                            id = R.id.middleTextContainer;
                                                                            // The middle text container is one more required
                                                                            // ConstraintLayout.
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.middleTextContainer)) != null) {
                                                                                id = R.id.month_card;
                                                                                // The monthly card and its time-span text come next;
                                                                                // the yearly pair is checked near the end.
                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.month_card)) != null) {
                                                                                    id = R.id.monthly_pro_sale_offer_time_span;
                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.monthly_pro_sale_offer_time_span)) != null) {
                                                                                        id = R.id.offers_container;
                                                                                        // The offers container must be a ScrollView.
                                                                                        if (((ScrollView) ViewBindings.findChildViewById(rootView, R.id.offers_container)) != null) {
                                                                                            id = R.id.premium_features_view_pager_v5_container;
                                                                                            // Required under this id as a ConstraintLayout.
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.premium_features_view_pager_v5_container)) != null) {
                                                                                                id = R.id.premium_recycler;
                                                                                                // The premium list must be a RecyclerView; nothing
                                                                                                // here sets an adapter on it.
                                                                                                if (((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.premium_recycler)) != null) {
                                                                                                    id = R.id.privacy_policy_btn;
                                                                                                    // The privacy, restore and terms entries are checked
                                                                                                    // as TextView, so the layout may use plain text
                                                                                                    // views for them as long as the class matches.
                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.privacy_policy_btn)) != null) {
                                                                                                        id = R.id.pro_sale_offer_total_price;
                                                                                                        // Presence check for the total-price text.
                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.pro_sale_offer_total_price)) != null) {
                                                                                                            id = R.id.restore_btn;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.restore_btn)) != null) {
                                                                                                                id = R.id.term_of_use_btn;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.term_of_use_btn)) != null) {
                                                                                                                    id = R.id.textView12;
                                                                                                                    // textView12 and the top bar container are required
                                                                                                                    // but not kept.
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView12)) != null) {
                                                                                                                        id = R.id.topBarContainer;
                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topBarContainer)) != null) {
                                                                                                                            id = R.id.tvNoCommitment;
                                                                                                                            // The three text views from tvNoCommitment to tvText
                                                                                                                            // are each presence-only checks.
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoCommitment)) != null) {
                                                                                                                                id = R.id.tvReadyToGoPro;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvReadyToGoPro)) != null) {
                                                                                                                                    id = R.id.tvText;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvText)) != null) {
                                                                                                                                        id = R.id.upgrade_premium_card;
                                                                                                                                        // The upgrade card must be a MaterialCardView.
                                                                                                                                        if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.upgrade_premium_card)) != null) {
                                                                                                                                            id = R.id.year_card;
                                                                                                                                            // The year card and its time-span text are checked
                                                                                                                                            // as a pair.
                                                                                                                                            if (((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.year_card)) != null) {
                                                                                                                                                id = R.id.year_pro_sale_offer_time_span;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.year_pro_sale_offer_time_span)) != null) {
                                                                                                                                                    id = R.id.yearly_to_monthly_price;
                                                                                                                                                    // The last check; once this passes, every listed id
                                                                                                                                                    // has resolved.
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.yearly_to_monthly_price)) != null) {
                                                                                                                                                        // The root view has to be a ConstraintLayout
                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                                                                                        // Built with the implicit constructor, so the result
                                                                                                                                                        // holds nothing beyond the fact that bind completed.
                                                                                                                                                        return new FragmentPremiumNewBinding();
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the numeric id into the package:type/entry name, so the message names the exact
        // missing view.
        String idName = rootView.getResources().getResourceName(id);
        // Thrown for the first missing id only; any later ids in the chain are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    /**
     * This inflates fragment_premium_new without a parent and binds the result straight away.
     */
    public static FragmentPremiumNewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached and has no
        // layout params taken from a parent.
        View root = inflater.inflate(R.layout.fragment_premium_new, null, false);
        // Missing views surface here through bind's NullPointerException before the caller gets a
        // binding.
        return FragmentPremiumNewBinding.bind(root);
    }

}
