/*
 * Checks that a view tree built from the free-trial premium layout holds every view this binding
 * expects, and keeps seven of them in final fields. inflate builds
 * R.layout.fragment_premium_free_trial with no parent and passes its root to bind. bind looks up
 * each id in a fixed order and stops at the first view it cannot find, throwing a
 * NullPointerException that names that id. Most of the views it checks are only tested for
 * presence and then dropped. A binding is returned only after every lookup succeeds and the root
 * has been cast to ConstraintLayout.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Unlike FragmentRateUsBinding, this class does not implement ViewBinding and stores no root view,
 * so a caller that needs the root must keep the View it passed to bind or got back from inflate.
 */
public final class FragmentPremiumFreeTrialBinding {

    /**
     * The ConstraintLayout found under R.id.closeFT; bind only builds an instance once this is
     * non-null.
     */
    public final ConstraintLayout closeFreeTrialLayout;

    /**
     * The TextView found under R.id.detailsFT.
     */
    public final TextView detailsText;

    /**
     * The ConstraintLayout under R.id.progress_layer; the ProgressBar under
     * R.id.content_loading_progress is only checked for, never stored.
     */
    public final ConstraintLayout progressLayer;

    /**
     * The card found under R.id.startFreeTrialCardFT.
     */
    public final MaterialCardView startFreeTrialCard;

    /**
     * The TextView under R.id.tv2DaysTitle; the sibling text views tv2DaysText and tvTodayTitle
     * are only checked for.
     */
    public final TextView twoDaysTitle;

    /**
     * The TextView found under R.id.tv3DaysTitle.
     */
    public final TextView threeDaysTitle;

    /**
     * The TextView found under R.id.tvShowAllPlansFT.
     */
    public final TextView showAllPlansText;

    /**
     * Only stores the references in the order given and does no null checks of its own, so a
     * direct caller must pass views that really exist; bind calls it only after all of its lookups
     * have succeeded.
     */
    public FragmentPremiumFreeTrialBinding(ConstraintLayout closeFreeTrialLayout, TextView detailsText,
            ConstraintLayout progressLayer, MaterialCardView startFreeTrialCard, TextView twoDaysTitle,
            TextView threeDaysTitle, TextView showAllPlansText) {
        this.closeFreeTrialLayout = closeFreeTrialLayout;
        this.detailsText = detailsText;
        this.progressLayer = progressLayer;
        this.startFreeTrialCard = startFreeTrialCard;
        this.twoDaysTitle = twoDaysTitle;
        this.threeDaysTitle = threeDaysTitle;
        this.showAllPlansText = showAllPlansText;
    }

    /**
     * Each lookup sits inside the previous one's if, so the first null ends the chain and control
     * falls out of the block to the throw below. Views that are found and stored go into locals
     * that stay in scope for the final constructor call. Because the result of each lookup is cast
     * to a named class, a view of the wrong class fails with ClassCastException rather than the
     * missing-view message.
     */
    public static FragmentPremiumFreeTrialBinding bind(View rootView) {
        // Set just before each lookup, so when a lookup fails it still holds the id of the first
        // missing view, and the message after the block reports that id.
        int id;
        // Every failed check leaves this block by falling through its closing brace, which reaches
        // the shared error path; the only way out that skips the throw is the return inside.
        missingId:
        {
            // The first check is for the bottom action bar, which must be present but is not
            // stored.
            id = R.id.bottomActionBarFT;
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomActionBarFT)) != null) {
                id = R.id.closeFT;
                // Stored for the closeFreeTrialLayout field; if it is absent, id stays
                // R.id.closeFT and the exception names it.
                ConstraintLayout closeFreeTrialLayout = ViewBindings.findChildViewById(rootView, R.id.closeFT);
                if (closeFreeTrialLayout != null) {
                    id = R.id.content_loading_progress;
                    // A ProgressBar is needed under this id; it is only tested for null.
                    if (((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.content_loading_progress)) != null) {
                        id = R.id.detailsFT;
                        // Kept as detailsText and passed to the constructor in second position.
                        TextView detailsText = ViewBindings.findChildViewById(rootView, R.id.detailsFT);
                        if (detailsText != null) {
                            id = R.id.in2DaysContainer;
                            // The two-day and three-day containers are required but are checked
                            // for presence only.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.in2DaysContainer)) != null) {
                                id = R.id.in3DaysContainer;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.in3DaysContainer)) != null) {
                                    id = R.id.ivThreeDays;
                                    // ivThreeDays, ivToday and ivTwoDays are each cast to
                                    // ConstraintLayout, so in this layout they must be that class,
                                    // not images.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ivThreeDays)) != null) {
                                        id = R.id.ivToday;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ivToday)) != null) {
                                            id = R.id.ivTwoDays;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ivTwoDays)) != null) {
                                                id = R.id.progress_layer;
                                                // Kept for the progressLayer field, which the
                                                // constructor receives in third position.
                                                ConstraintLayout progressLayer = ViewBindings.findChildViewById(rootView, R.id.progress_layer);
                                                if (progressLayer != null) {
                                                    id = R.id.startFreeTrialCardFT;
                                                    // Kept as the start-trial card, which must be a
                                                    // MaterialCardView to pass the cast.
                                                    MaterialCardView startFreeTrialCard = ViewBindings.findChildViewById(rootView, R.id.startFreeTrialCardFT);
                                                    if (startFreeTrialCard != null) {
                                                        id = R.id.textView12FT;
                                                        // Required, but the view is not kept.
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView12FT)) != null) {
                                                            id = R.id.three_days_bg;
                                                            // This and the other *_bg and *_icon lookups expect
                                                            // ImageView and are only tested for presence.
                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.three_days_bg)) != null) {
                                                                id = R.id.three_days_icon;
                                                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.three_days_icon)) != null) {
                                                                    id = R.id.today_bg;
                                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.today_bg)) != null) {
                                                                        id = R.id.todayContainer;
                                                                        // The today container is one more ConstraintLayout
                                                                        // that is checked but not stored.
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.todayContainer)) != null) {
                                                                            id = R.id.today_icon;
                                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.today_icon)) != null) {
                                                                                id = R.id.topBarContainerFT;
                                                                                // The top bar container is required only as a
                                                                                // presence check.
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topBarContainerFT)) != null) {
                                                                                    id = R.id.tv2DaysText;
                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv2DaysText)) != null) {
                                                                                        id = R.id.tv2DaysTitle;
                                                                                        // Kept for twoDaysTitle; the tv2DaysText lookup just
                                                                                        // before it is presence-only.
                                                                                        TextView twoDaysTitle = ViewBindings.findChildViewById(rootView, R.id.tv2DaysTitle);
                                                                                        if (twoDaysTitle != null) {
                                                                                            id = R.id.tv3DaysText;
                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv3DaysText)) != null) {
                                                                                                id = R.id.tv3DaysTitle;
                                                                                                // Kept for threeDaysTitle, once tv3DaysText has been
                                                                                                // found.
                                                                                                TextView threeDaysTitle = ViewBindings.findChildViewById(rootView, R.id.tv3DaysTitle);
                                                                                                if (threeDaysTitle != null) {
                                                                                                    id = R.id.tvShowAllPlansFT;
                                                                                                    // Kept for showAllPlansText, the last of the seven
                                                                                                    // stored views.
                                                                                                    TextView showAllPlansText = ViewBindings.findChildViewById(rootView, R.id.tvShowAllPlansFT);
                                                                                                    if (showAllPlansText != null) {
                                                                                                        id = R.id.tvTextFT;
                                                                                                        // The remaining text views, tvTextFT, tvTodayText
                                                                                                        // and tvTodayTitle, are required but are not stored.
                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTextFT)) != null) {
                                                                                                            id = R.id.tvTodayText;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTodayText)) != null) {
                                                                                                                id = R.id.tvTodayTitle;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTodayTitle)) != null) {
                                                                                                                    id = R.id.two_days_bg;
                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.two_days_bg)) != null) {
                                                                                                                        id = R.id.two_days_icon;
                                                                                                                        // The last check; reaching its body means every
                                                                                                                        // listed id resolved to a view of the expected
                                                                                                                        // class.
                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.two_days_icon)) != null) {
                                                                                                                            // The root view has to be a ConstraintLayout
                                                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                                                            // Arguments follow the constructor's parameter
                                                                                                                            // order, which differs from the order of the lookups
                                                                                                                            // above; for example, progressLayer is third here
                                                                                                                            // but is found after the day containers.
                                                                                                                            return new FragmentPremiumFreeTrialBinding(
                                                                                                                                    closeFreeTrialLayout,
                                                                                                                                    detailsText,
                                                                                                                                    progressLayer,
                                                                                                                                    startFreeTrialCard,
                                                                                                                                    twoDaysTitle,
                                                                                                                                    threeDaysTitle,
                                                                                                                                    showAllPlansText
                                                                                                                            );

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

        String idName = rootView.getResources().getResourceName(id);
        // A NullPointerException is used here instead of returning null, so a layout missing any
        // required view fails at bind time rather than later on field access.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    /**
     * This inflates the layout with no parent; the caller is responsible for attaching the
     * returned binding's views.
     */
    public static FragmentPremiumFreeTrialBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned detached, and
        // its layout params are not generated from any parent.
        View root = inflater.inflate(R.layout.fragment_premium_free_trial, null, false);
        // Any missing view in the freshly inflated tree surfaces here as the NullPointerException
        // or ClassCastException raised by bind.
        return FragmentPremiumFreeTrialBinding.bind(root);
    }

}
