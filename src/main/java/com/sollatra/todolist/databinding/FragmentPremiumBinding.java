/*
 * Binds the premium layout to typed fields: offer cards of type DayNotePremiumOfferCard, a
 * ViewPager2 with its TabLayout, a toolbar, a restore button, text views, cards and a progress
 * layer. inflate creates the layout with no parent and hands its root to bind. bind checks
 * thirty-seven child ids in a fixed order and throws at the first one that is absent, naming it.
 * When all are present, it passes twenty of them plus the root to the constructor, whose stored
 * fields are final, so each view tree needs its own binding.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.sollatra.todolist.R;
import com.sollatra.todolist.premium.ui.components.DayNotePremiumOfferCard;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Unlike the lookups in bind, the fields here are declared in constructor order rather than id
 * order, and seventeen of the views that bind checks have no field at all.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentWrapper;

  public final TextView discountPercentage;

  public final MaterialCardView discountPercentageContainer;

  public final TextView freeTrialPeriod;

  public final DayNotePremiumOfferCard lifeTimeCard;

  public final DayNotePremiumOfferCard monthCard;

  public final ViewPager2 premiumFeaturesViewPager;

  /**
   * Filled from R.id.premiumToolbar2, whose name differs from the field's, so renaming that id in
   * the layout means changing the lookup in bind.
   */
  public final MaterialToolbar premiumToolbar;

  public final TextView privacyPolicy;

  public final ConstraintLayout progressLayer;

  public final TextView recurringBilling;

  public final MaterialButton restorePurchase;

  /**
   * Filled from R.id.special_offer_cl; the field name does not follow the id.
   */
  public final ConstraintLayout specialOfferLayout;

  /**
   * Only the three text views are kept; the MaterialCardView that encloses each of them is checked
   * in bind but stored in no field.
   */
  public final TextView specialOfferRemainingHours;

  public final TextView specialOfferRemainingMinutes;

  public final TextView specialOfferRemainingSecs;

  public final TextView termsOfUse;

  public final MaterialCardView upgradePremiumCard;

  public final TabLayout viewPagerTabs;

  public final DayNotePremiumOfferCard yearCard;

  /**
   * Stores the root and twenty views without any check. Several parameters share a type, such as
   * the three DayNotePremiumOfferCard cards and the many TextViews, so swapping two of them at a
   * call would still compile and would quietly bind the wrong view to a field.
   */
  public FragmentPremiumBinding(ConstraintLayout rootView,
      ConstraintLayout contentWrapper, TextView discountPercentage,
      MaterialCardView discountPercentageContainer, TextView freeTrialPeriod,
      DayNotePremiumOfferCard lifeTimeCard, DayNotePremiumOfferCard monthCard,
      ViewPager2 premiumFeaturesViewPager, MaterialToolbar premiumToolbar,
      TextView privacyPolicy, ConstraintLayout progressLayer,
      TextView recurringBilling, MaterialButton restorePurchase,
      ConstraintLayout specialOfferLayout, TextView specialOfferRemainingHours,
      TextView specialOfferRemainingMinutes, TextView specialOfferRemainingSecs,
      TextView termsOfUse, MaterialCardView upgradePremiumCard,
      TabLayout viewPagerTabs, DayNotePremiumOfferCard yearCard) {
    this.rootView = rootView;
    this.contentWrapper = contentWrapper;
    this.discountPercentage = discountPercentage;
    this.discountPercentageContainer = discountPercentageContainer;
    this.freeTrialPeriod = freeTrialPeriod;
    this.lifeTimeCard = lifeTimeCard;
    this.monthCard = monthCard;
    this.premiumFeaturesViewPager = premiumFeaturesViewPager;
    this.premiumToolbar = premiumToolbar;
    this.privacyPolicy = privacyPolicy;
    this.progressLayer = progressLayer;
    this.recurringBilling = recurringBilling;
    this.restorePurchase = restorePurchase;
    this.specialOfferLayout = specialOfferLayout;
    this.specialOfferRemainingHours = specialOfferRemainingHours;
    this.specialOfferRemainingMinutes = specialOfferRemainingMinutes;
    this.specialOfferRemainingSecs = specialOfferRemainingSecs;
    this.termsOfUse = termsOfUse;
    this.upgradePremiumCard = upgradePremiumCard;
    this.viewPagerTabs = viewPagerTabs;
    this.yearCard = yearCard;
  }

  /**
   * Returns the stored root; no new view is made, so repeated calls give the same object.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, the root is attached to nothing and gets no layout
   * params from a parent; the caller adds getRoot() to a container.
   */
  public static FragmentPremiumBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_premium, null, false));
  }

  /**
   * Each lookup sets id first, so a null result followed by break leaves id naming the absent
   * child. Locals that are passed to the constructor become fields; the others are discarded when
   * the method returns.
   */
  public static FragmentPremiumBinding bind(View rootView) {
    // Every required child view is looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // bottomActionBar is one of seventeen views that are only checked for presence; removing any
      // of them from the layout still makes bind throw.
      id = R.id.bottom_action_bar;
      ConstraintLayout bottomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.content_loading_progress;
      ProgressBar contentLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgress == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      ConstraintLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.discount_percentage_container;
      MaterialCardView discountPercentageContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageContainer == null) {
        break missingId;
      }

      id = R.id.free_trial_period;
      TextView freeTrialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialPeriod == null) {
        break missingId;
      }

      // A Guideline is required here as well, so deleting or renaming guideline17 in the layout
      // makes every bind fail.
      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.life_time_card;
      DayNotePremiumOfferCard lifeTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeCard == null) {
        break missingId;
      }

      id = R.id.month_card;
      DayNotePremiumOfferCard monthCard = ViewBindings.findChildViewById(rootView, id);
      if (monthCard == null) {
        break missingId;
      }

      id = R.id.offers_container;
      ConstraintLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.premium_features_view_pager;
      ViewPager2 premiumFeaturesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeaturesViewPager == null) {
        break missingId;
      }

      id = R.id.premium_features_view_pager_container;
      ConstraintLayout premiumFeaturesViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeaturesViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.premium_scroll_view;
      NestedScrollView premiumScrollView = ViewBindings.findChildViewById(rootView, id);
      if (premiumScrollView == null) {
        break missingId;
      }

      // The toolbar field is filled from this id, not from one named after the field.
      id = R.id.premiumToolbar2;
      MaterialToolbar premiumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (premiumToolbar == null) {
        break missingId;
      }

      id = R.id.privacy_line;
      ConstraintLayout privacyLine = ViewBindings.findChildViewById(rootView, id);
      if (privacyLine == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_separator;
      TextView privacyPolicySeparator = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicySeparator == null) {
        break missingId;
      }

      id = R.id.progress_layer;
      ConstraintLayout progressLayer = ViewBindings.findChildViewById(rootView, id);
      if (progressLayer == null) {
        break missingId;
      }

      id = R.id.recurring_billing;
      TextView recurringBilling = ViewBindings.findChildViewById(rootView, id);
      if (recurringBilling == null) {
        break missingId;
      }

      id = R.id.restore_purchase;
      MaterialButton restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }

      // special_offer_cl supplies the specialOfferLayout field.
      id = R.id.special_offer_cl;
      ConstraintLayout specialOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferLayout == null) {
        break missingId;
      }

      id = R.id.special_offer_identifier;
      TextView specialOfferIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferIdentifier == null) {
        break missingId;
      }

      id = R.id.special_offer_remaining_hours;
      TextView specialOfferRemainingHours = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRemainingHours == null) {
        break missingId;
      }

      id = R.id.special_offer_remaining_hours_container;
      MaterialCardView specialOfferRemainingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRemainingHoursContainer == null) {
        break missingId;
      }

      id = R.id.special_offer_remaining_minutes;
      TextView specialOfferRemainingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRemainingMinutes == null) {
        break missingId;
      }

      id = R.id.special_offer_remaining_minutes_container;
      MaterialCardView specialOfferRemainingMinutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRemainingMinutesContainer == null) {
        break missingId;
      }

      id = R.id.special_offer_remaining_secs;
      TextView specialOfferRemainingSecs = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRemainingSecs == null) {
        break missingId;
      }

      id = R.id.special_offer_remaining_secs_container;
      MaterialCardView specialOfferRemainingSecsContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRemainingSecsContainer == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // textView11, textView12 and textView14 are required but kept in no field, so they cannot be
      // reached through this binding.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_premium_card;
      MaterialCardView upgradePremiumCard = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumCard == null) {
        break missingId;
      }

      id = R.id.view_pager_tabs;
      TabLayout viewPagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTabs == null) {
        break missingId;
      }

      // Last lookup. Only if year_card is also found does control reach the return; otherwise
      // break leaves id equal to R.id.year_card.
      id = R.id.year_card;
      DayNotePremiumOfferCard yearCard = ViewBindings.findChildViewById(rootView, id);
      if (yearCard == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentPremiumBinding((ConstraintLayout) rootView, contentWrapper,
          discountPercentage, discountPercentageContainer, freeTrialPeriod, lifeTimeCard, monthCard,
          premiumFeaturesViewPager, premiumToolbar, privacyPolicy, progressLayer, recurringBilling,
          restorePurchase, specialOfferLayout, specialOfferRemainingHours,
          specialOfferRemainingMinutes, specialOfferRemainingSecs, termsOfUse, upgradePremiumCard,
          viewPagerTabs, yearCard);
    }
    // Reached only by break. For example, if every id up to privacy_policy is found but
    // privacy_policy_separator is not, id is R.id.privacy_policy_separator here and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; any absent child makes both bind and inflate fail with this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
