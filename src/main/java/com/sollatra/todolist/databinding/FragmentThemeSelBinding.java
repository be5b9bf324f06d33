/*
 * Binds the theme selection screen's views, including a card, a chip group, a bottom navigation
 * bar and a floating action button, so callers read them as typed fields. inflate builds the tree
 * with no parent, and bind checks eleven ids in order, returning the binding only when all are
 * present. Four checked views have no field but are still required: the guideline, the premium
 * icon, the top bar container and the name label.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentThemeSelBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView fragmentCard;

  @NonNull
  public final ChipGroup fragmentChips;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ImageView themeBackgroundImage;

  @NonNull
  public final BottomNavigationView themeBottomNav;

  @NonNull
  public final FloatingActionButton themeFab;

  @NonNull
  public final ImageView themeNoEntryImage;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * themeBackgroundImage and themeNoEntryImage are both ImageView, so swapping these positional
   * arguments compiles but swaps the two images.
   */
  public FragmentThemeSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView fragmentCard, @NonNull ChipGroup fragmentChips,
      @NonNull AppCompatImageView searchIcon, @NonNull ImageView themeBackgroundImage,
      @NonNull BottomNavigationView themeBottomNav, @NonNull FloatingActionButton themeFab,
      @NonNull ImageView themeNoEntryImage) {
    this.rootView = rootView;
    this.fragmentCard = fragmentCard;
    this.fragmentChips = fragmentChips;
    this.searchIcon = searchIcon;
    this.themeBackgroundImage = themeBackgroundImage;
    this.themeBottomNav = themeBottomNav;
    this.themeFab = themeFab;
    this.themeNoEntryImage = themeNoEntryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left detached; the caller adds getRoot() to its container.
    return bind(inflater.inflate(R.layout.fragment_theme_sel, null, false));
  }

  @NonNull
  public static FragmentThemeSelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A Guideline is an invisible layout helper, yet bind still requires it; if the layout drops
      // it, binding fails here first.
      id = R.id.fab_guide;
      Guideline fabGuide = ViewBindings.findChildViewById(rootView, id);
      if (fabGuide == null) {
        break missingId;
      }

      id = R.id.fragment_card;
      MaterialCardView fragmentCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCard == null) {
        break missingId;
      }

      id = R.id.fragment_chips;
      ChipGroup fragmentChips = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChips == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.theme_bg_image;
      ImageView themeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (themeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.theme_bottom_nav;
      BottomNavigationView themeBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (themeBottomNav == null) {
        break missingId;
      }

      id = R.id.theme_fab;
      FloatingActionButton themeFab = ViewBindings.findChildViewById(rootView, id);
      if (themeFab == null) {
        break missingId;
      }

      id = R.id.theme_no_entry_img;
      ImageView themeNoEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (themeNoEntryImage == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentThemeSelBinding((ConstraintLayout) rootView, fragmentCard, fragmentChips,
          searchIcon, themeBackgroundImage, themeBottomNav, themeFab, themeNoEntryImage);
    }
    // The first failed lookup decides the message: a layout missing both theme_fab and tvName
    // reports theme_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
