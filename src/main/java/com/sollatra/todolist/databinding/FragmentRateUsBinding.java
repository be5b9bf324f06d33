/*
 * Binds the rate-us layout: bind finds the rate button and five star images and checks for two
 * containers and two text views. It then wraps the found views, with the root cast to
 * ConstraintLayout, in a ViewBinding. inflate builds R.layout.fragment_rate_us without a parent
 * and delegates to bind. A missing id stops the lookups and raises a NullPointerException naming
 * it. The rate button is exposed under two field names that refer to the same view.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;

public final class FragmentRateUsBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton rateButton;

    /**
     * Assigned from the same constructor argument as rateButton, so both names refer to one button
     * object.
     */
    public final AppCompatButton btnRate;

    public final ImageView star1;

    public final ImageView star2;

    public final ImageView star3;

    public final ImageView star4;

    public final ImageView star5;

    /**
     * Takes one button argument, which fills both button fields; there is no separate parameter
     * for btnRate.
     */
    public FragmentRateUsBinding(ConstraintLayout rootView, AppCompatButton rateButton, ImageView star1,
            ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.rootView = rootView;
        this.rateButton = rateButton;
        // Reuses rateButton, so a listener or state set through btnRate applies to the same view
        // as rateButton.
        this.btnRate = rateButton;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The five star images are kept in order, iv_star_1 to iv_star_5, as star1 to star5. The
     * containers and the title and text views are only checked for presence. The first null ends
     * the nested chain and falls through to the throw.
     */
    public static FragmentRateUsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The button under R.id.btn_rate must be an AppCompatButton, or the assignment's cast
            // fails with ClassCastException.
            id = R.id.btn_rate;
            AppCompatButton rateButton = ViewBindings.findChildViewById(rootView, R.id.btn_rate);
            if (rateButton != null) {
                id = R.id.iv_star_1;
                ImageView star1 = ViewBindings.findChildViewById(rootView, R.id.iv_star_1);
                if (star1 != null) {
                    id = R.id.iv_star_2;
                    ImageView star2 = ViewBindings.findChildViewById(rootView, R.id.iv_star_2);
                    if (star2 != null) {
                        id = R.id.iv_star_3;
                        ImageView star3 = ViewBindings.findChildViewById(rootView, R.id.iv_star_3);
                        if (star3 != null) {
                            id = R.id.iv_star_4;
                            ImageView star4 = ViewBindings.findChildViewById(rootView, R.id.iv_star_4);
                            if (star4 != null) {
                                id = R.id.iv_star_5;
                                ImageView star5 = ViewBindings.findChildViewById(rootView, R.id.iv_star_5);
                                if (star5 != null) {
                                    // The star and text containers and the two text views are
                                    // required but not stored.
                                    id = R.id.rate_us_star_container;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rate_us_star_container)) != null) {
                                        id = R.id.rate_us_text_container;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rate_us_text_container)) != null) {
                                            id = R.id.tv_rate_us_text;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rate_us_text)) != null) {
                                                id = R.id.tv_rate_us_title;
                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rate_us_title)) != null) {

                                                    // The cast happens here, after all lookups, so a
                                                    // root that is not a ConstraintLayout fails with
                                                    // ClassCastException only once every child has been
                                                    // found.
                                                    return new FragmentRateUsBinding(
                                                            (ConstraintLayout) rootView,
                                                            rateButton,
                                                            star1,
                                                            star2,
                                                            star3,
                                                            star4,
                                                            star5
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

        // Turns the id of the first missing view into its full resource name for the message.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    /**
     * This inflates fragment_rate_us without a parent, so the caller attaches getRoot where it is
     * needed.
     */
    public static FragmentRateUsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_rate_us, null, false);
        return FragmentRateUsBinding.bind(root);
    }

}
