/*
 * Wraps an inflated fragment_main view tree in an object whose final fields point straight at its
 * child views. inflate builds the tree and hands it to bind. bind looks up each required child by
 * ID in a fixed order and stops at the first one that is absent; otherwise it passes the found
 * views to the constructor. Four fields are second names for views that other fields already hold.
 * Some IDs are looked up only so that their absence throws, and are not kept.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it was given to ConstraintLayout before
   * storing it here, and getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnSendToTheme;

  public final ConstraintLayout contentLayout;

  public final CircularProgressIndicator progressIndicator;

  public final AppCompatEditText etSearch;

  /**
   * Set from the same argument as etSearch. Text, listeners or visibility changed through either
   * field act on the one edit text found under R.id.etSearch.
   */
  public final AppCompatEditText searchEditText;

  public final AppCompatImageView ivPremium;

  public final AppCompatImageView searchButton;

  public final ImageView closeSearchButton;

  public final ImageView ivSendToTheme;

  public final AppCompatImageView ivTemplate;

  public final AppCompatImageView ivWheel;

  public final RecyclerView mainRecycler;

  /**
   * Same RecyclerView as mainRecycler. An adapter set through one name replaces whatever was set
   * through the other.
   */
  public final RecyclerView taskRecyclerView;

  public final MaterialCardView sendToThemeContainer;

  public final ImageView themeBgImg;

  public final ConstraintLayout topBarContainer;

  /**
   * topBarLayout and searchBarLayout below take the same constructor arguments as topBarContainer
   * and topBarSearchContainer, so each pair is one view.
   */
  public final ConstraintLayout topBarLayout;

  public final ConstraintLayout topBarSearchContainer;

  public final ConstraintLayout searchBarLayout;

  public final RecyclerView categoryRecyclerView;

  public final AppCompatImageView clearSearchButton;

  public final AppCompatImageView calendarButton;

  public final AppCompatImageView menuButton;

  public final AppCompatImageView settingsButton;

  public final AppCompatImageView categoriesButton;

  /**
   * Stores the views without checking them for null, so it relies on bind having found each one.
   * Nine parameters are AppCompatImageView, so swapping two of them in a call still compiles but
   * binds fields to the wrong widgets.
   */
  public FragmentMainBinding(ConstraintLayout rootView,
      MaterialButton btnSendToTheme, ConstraintLayout contentLayout,
      CircularProgressIndicator progressIndicator,
      AppCompatEditText etSearch, AppCompatImageView ivPremium,
      AppCompatImageView searchButton, ImageView closeSearchButton,
      ImageView ivSendToTheme, AppCompatImageView ivTemplate,
      AppCompatImageView ivWheel, RecyclerView mainRecycler,
      MaterialCardView sendToThemeContainer, ImageView themeBgImg,
      ConstraintLayout topBarContainer,
      ConstraintLayout topBarSearchContainer, RecyclerView categoryRecyclerView,
      AppCompatImageView clearSearchButton, AppCompatImageView calendarButton,
      AppCompatImageView menuButton, AppCompatImageView settingsButton,
      AppCompatImageView categoriesButton) {
    this.rootView = rootView;
    this.btnSendToTheme = btnSendToTheme;
    this.contentLayout = contentLayout;
    this.progressIndicator = progressIndicator;
    this.etSearch = etSearch;
    this.searchEditText = etSearch;
    this.ivPremium = ivPremium;
    this.searchButton = searchButton;
    this.closeSearchButton = closeSearchButton;
    this.ivSendToTheme = ivSendToTheme;
    this.ivTemplate = ivTemplate;
    this.ivWheel = ivWheel;
    this.mainRecycler = mainRecycler;
    this.taskRecyclerView = mainRecycler;
    this.sendToThemeContainer = sendToThemeContainer;
    this.themeBgImg = themeBgImg;
    this.topBarContainer = topBarContainer;
    this.topBarLayout = topBarContainer;
    this.topBarSearchContainer = topBarSearchContainer;
    this.searchBarLayout = topBarSearchContainer;
    this.categoryRecyclerView = categoryRecyclerView;
    this.calendarButton = calendarButton;
    this.clearSearchButton = clearSearchButton;
    this.settingsButton = settingsButton;
    this.menuButton = menuButton;
    this.categoriesButton = categoriesButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the view is not attached anywhere. The caller must add getRoot() to a container itself.
    // A missing required child makes this call throw from bind.
    return bind(inflater.inflate(R.layout.fragment_main, null, false));
  }

  public static FragmentMainBinding bind(View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return at its end and
    // falls through to the throw below. Any later IDs are then never checked.
    missingId: {
      id = R.id.btnSendToTheme;
      // findChildViewById searches the subtrees of rootView's children and returns the first
      // match. It returns null when nothing matches or when rootView is not a ViewGroup; in that
      // case this first lookup already fails and the message names btnSendToTheme. A view of
      // another class under this ID throws ClassCastException on assignment.
      MaterialButton btnSendToTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToTheme == null) {
        break missingId;
      }

      // The view is found as content_container but kept as contentLayout. Likewise ivSearch
      // becomes searchButton, ivSearchBack becomes closeSearchButton and top_recycler becomes
      // categoryRecyclerView. Renaming an ID in the layout means updating the matching lookup
      // here.
      id = R.id.content_container;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_loading_progress;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.ivSearchBack;
      ImageView closeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.ivSendToTheme;
      ImageView ivSendToTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToTheme == null) {
        break missingId;
      }

      id = R.id.ivTemplate;
      AppCompatImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.ivWheel;
      AppCompatImageView ivWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivWheel == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.sendToThemeContainer;
      MaterialCardView sendToThemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendToThemeContainer == null) {
        break missingId;
      }

      id = R.id.theme_bg_img;
      ImageView themeBgImg = ViewBindings.findChildViewById(rootView, id);
      if (themeBgImg == null) {
        break missingId;
      }

      // theme_img_container is checked but not passed on, so the layout must still contain it even
      // though no field exposes it. topContainer, tvName and tvSendToTheme below are handled the
      // same way.
      id = R.id.theme_img_container;
      ConstraintLayout themeImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeImgContainer == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.topBarSearchContainer;
      ConstraintLayout topBarSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarSearchContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_recycler;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSendToTheme;
      TextView tvSendToTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToTheme == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      AppCompatImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      AppCompatImageView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.ivCategories;
      AppCompatImageView categoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (categoriesButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is a ViewGroup but not a
      // ConstraintLayout passes all checks and then fails here with ClassCastException.
      return new FragmentMainBinding((ConstraintLayout) rootView, btnSendToTheme, contentLayout,
          progressIndicator, etSearch, ivPremium, searchButton, closeSearchButton, ivSendToTheme,
          ivTemplate, ivWheel, mainRecycler, sendToThemeContainer, themeBgImg, topBarContainer,
          topBarSearchContainer, categoryRecyclerView, clearSearchButton, calendarButton, menuButton,
          settingsButton, categoriesButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing etSearch
    // yields a message ending in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
