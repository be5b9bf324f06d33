/*
 * Binds the game-done layout, exposing the prize button, a KonfettiView, an ad FrameLayout and the
 * award-name text. inflate creates the hierarchy with no parent and passes it to bind. bind looks
 * up six IDs in order and keeps four of them. It checks tvAwardTitle and tvWon only for presence
 * before building the binding, and throws a NullPointerException naming the first missing ID.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;

import nl.dionsegijn.konfetti.xml.KonfettiView;

@SuppressWarnings("unused")
public final class FragmentGameDoneBinding implements ViewBinding {

    // Fields
    public final ConstraintLayout rootView;
    public final MaterialButton prizeButton;
    /**
     * Comes from the nl.dionsegijn.konfetti.xml package; the layout must place that class or a
     * subclass under R.id.confetti, or the cast in bind fails.
     */
    public final KonfettiView confettiView;
    public final FrameLayout adContainer;
    public final TextView awardNameText;

    public FragmentGameDoneBinding(ConstraintLayout rootView, MaterialButton prizeButton, KonfettiView confettiView, FrameLayout adContainer, TextView awardNameText) {
        this.rootView = rootView;
        this.prizeButton = prizeButton;
        this.confettiView = confettiView;
        this.adContainer = adContainer;
        this.awardNameText = awardNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameDoneBinding bind(@NonNull View view) {
        // Each kept view is stored in a local only after its own null check passes, so all four
        // are non-null when the constructor runs.
        int idRes = R.id.btnPrize;
        MaterialButton prizeButton = (MaterialButton) ViewBindings.findChildViewById(view, idRes);
        if (prizeButton != null) {
            idRes = R.id.confetti;
            KonfettiView confettiView = (KonfettiView) ViewBindings.findChildViewById(view, idRes);
            if (confettiView != null) {
                idRes = R.id.gameDoneAdContainer;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, idRes);
                if (adContainer != null) {
                    idRes = R.id.tvAwardName;
                    TextView awardNameText = (TextView) ViewBindings.findChildViewById(view, idRes);
                    if (awardNameText != null) {
                        idRes = R.id.tvAwardTitle;
                        if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                            idRes = R.id.tvWon;
                            if (((TextView) ViewBindings.findChildViewById(view, idRes)) != null) {
                                return new FragmentGameDoneBinding((ConstraintLayout) view, prizeButton, confettiView, adContainer, awardNameText);
                            }
                        }
                    }
                }
            }
        }
        // If only tvWon is missing, the four kept lookups and the tvAwardTitle check succeed, and
        // the message names R.id.tvWon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idRes)));
    }

    @NonNull
    public static FragmentGameDoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false; the caller attaches getRoot() to its
        // container.
        return bind(layoutInflater.inflate(R.layout.fragment_game_done, null, false));
    }

}
