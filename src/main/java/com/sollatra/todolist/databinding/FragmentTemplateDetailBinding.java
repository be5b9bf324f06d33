/*
 * Binds the template detail screen's views so callers use typed fields instead of searching by id:
 * a toolbar, a reminder list, a phrase editor, a category card, and an icon and a label for each
 * weekday. inflate creates the tree with no parent, and bind checks every required id in a fixed
 * order. bind returns a binding only when all are found, otherwise it throws with the name of the
 * first absent one. Several checked views, such as the numbered containers and some labels, must
 * exist but get no field, so removing them from the layout makes bind fail.
 */
package com.sollatra.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatra.todolist.R;
import com.sollatra.todolist.ui.components.ToDoListToolbarView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTemplateDetailBinding implements ViewBinding {
  /**
   * bind casts the view it was given to ConstraintLayout, so the layout's root must be one;
   * getRoot() returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addToListButton;

  /**
   * Bound to the etReminderPhrase id; the related reminderPhraseContainer card and
   * tvReminderPhrase label are only checked in bind.
   */
  @NonNull
  public final EditText reminderPhraseEdit;

  /**
   * Bound to the reminderCategoryContainer id; ivCategoryChoose on the same screen is checked but
   * not exposed.
   */
  @NonNull
  public final MaterialCardView reminderCategoryCard;

  @NonNull
  public final RecyclerView templateReminderList;

  /**
   * Looked up by the topBarContainer id, which the template list screen also uses for its toolbar;
   * each binding searches only its own tree, so the two do not clash.
   */
  @NonNull
  public final ToDoListToolbarView topToolbar;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Weekday views come in pairs, an icon field and a label field for each day, and each pair maps
   * to the ivDay and tvDay ids in bind.
   */
  @NonNull
  public final ImageView fridayIcon;

  @NonNull
  public final TextView fridayLabel;

  @NonNull
  public final ImageView mondayIcon;

  @NonNull
  public final TextView mondayLabel;

  @NonNull
  public final ImageView saturdayIcon;

  @NonNull
  public final TextView saturdayLabel;

  @NonNull
  public final ImageView sundayIcon;

  @NonNull
  public final TextView sundayLabel;

  /**
   * Bound to ivTemplateIcon; the field of the same name in FragmentTaskAddDialogBinding points at
   * ivTemplate, a view in another layout.
   */
  @NonNull
  public final ImageView templateIcon;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final ImageView thursdayIcon;

  @NonNull
  public final TextView thursdayLabel;

  @NonNull
  public final ImageView tuesdayIcon;

  @NonNull
  public final TextView tuesdayLabel;

  @NonNull
  public final ImageView wednesdayIcon;

  @NonNull
  public final TextView wednesdayLabel;

  /**
   * Parameters are positional and grouped by type rather than by meaning: eight ImageViews, then
   * later nine TextViews, with the days in each group ordered friday, monday, saturday, sunday,
   * thursday, tuesday, wednesday and the template view among them. Swapping two of one type
   * compiles but puts, say, Tuesday's state on Thursday's view.
   */
  public FragmentTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addToListButton, @NonNull EditText reminderPhraseEdit,
      @NonNull ImageView fridayIcon, @NonNull ImageView mondayIcon,
      @NonNull ImageView saturdayIcon, @NonNull ImageView sundayIcon,
      @NonNull ImageView templateIcon, @NonNull ImageView thursdayIcon,
      @NonNull ImageView tuesdayIcon, @NonNull ImageView wednesdayIcon,
      @NonNull MaterialCardView reminderCategoryCard, @NonNull RecyclerView templateReminderList,
      @NonNull ToDoListToolbarView topToolbar, @NonNull TextView categoryTitle,
      @NonNull TextView fridayLabel, @NonNull TextView mondayLabel, @NonNull TextView saturdayLabel,
      @NonNull TextView sundayLabel, @NonNull TextView templateText, @NonNull TextView thursdayLabel,
      @NonNull TextView tuesdayLabel, @NonNull TextView wednesdayLabel) {
    this.rootView = rootView;
    this.addToListButton = addToListButton;
    this.reminderPhraseEdit = reminderPhraseEdit;
    this.fridayIcon = fridayIcon;
    this.mondayIcon = mondayIcon;
    this.saturdayIcon = saturdayIcon;
    this.sundayIcon = sundayIcon;
    this.templateIcon = templateIcon;
    this.thursdayIcon = thursdayIcon;
    this.tuesdayIcon = tuesdayIcon;
    this.wednesdayIcon = wednesdayIcon;
    this.reminderCategoryCard = reminderCategoryCard;
    this.templateReminderList = templateReminderList;
    this.topToolbar = topToolbar;
    this.categoryTitle = categoryTitle;
    this.fridayLabel = fridayLabel;
    this.mondayLabel = mondayLabel;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.templateText = templateText;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters are not applied against a container;
    // the caller places getRoot() where it is shown.
    return bind(inflater.inflate(R.layout.fragment_template_detail, null, false));
  }

  @NonNull
  public static FragmentTemplateDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup runs in order and any null exits through break with id naming the failed
    // lookup, so the return below is reached only when all 33 required views exist.
    missingId: {
      id = R.id.btnAddToList;
      AppCompatButton addToListButton = ViewBindings.findChildViewById(rootView, id);
      if (addToListButton == null) {
        break missingId;
      }

      // The four numbered containers are required layout groups with no matching field; losing any
      // of them from the layout makes bind throw here.
      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.etReminderPhrase;
      EditText reminderPhraseEdit = ViewBindings.findChildViewById(rootView, id);
      if (reminderPhraseEdit == null) {
        break missingId;
      }

      id = R.id.ivCategoryChoose;
      ImageView ivCategoryChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryChoose == null) {
        break missingId;
      }

      id = R.id.ivFriday;
      ImageView fridayIcon = ViewBindings.findChildViewById(rootView, id);
      if (fridayIcon == null) {
        break missingId;
      }

      id = R.id.ivMonday;
      ImageView mondayIcon = ViewBindings.findChildViewById(rootView, id);
      if (mondayIcon == null) {
        break missingId;
      }

      id = R.id.ivSaturday;
      ImageView saturdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (saturdayIcon == null) {
        break missingId;
      }

      id = R.id.ivSunday;
      ImageView sundayIcon = ViewBindings.findChildViewById(rootView, id);
      if (sundayIcon == null) {
        break missingId;
      }

      id = R.id.ivTemplateIcon;
      ImageView templateIcon = ViewBindings.findChildViewById(rootView, id);
      if (templateIcon == null) {
        break missingId;
      }

      id = R.id.ivThursday;
      ImageView thursdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (thursdayIcon == null) {
        break missingId;
      }

      id = R.id.ivTuesday;
      ImageView tuesdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayIcon == null) {
        break missingId;
      }

      id = R.id.ivWednesday;
      ImageView wednesdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayIcon == null) {
        break missingId;
      }

      // The id and field names differ: reminderCategoryContainer is exposed as
      // reminderCategoryCard.
      id = R.id.reminderCategoryContainer;
      MaterialCardView reminderCategoryCard = ViewBindings.findChildViewById(rootView, id);
      if (reminderCategoryCard == null) {
        break missingId;
      }

      id = R.id.reminderPhraseContainer;
      MaterialCardView reminderPhraseContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderPhraseContainer == null) {
        break missingId;
      }

      id = R.id.repeatDaysContainer;
      ConstraintLayout repeatDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatDaysContainer == null) {
        break missingId;
      }

      // templateReminderRecycler is exposed as templateReminderList.
      id = R.id.templateReminderRecycler;
      RecyclerView templateReminderList = ViewBindings.findChildViewById(rootView, id);
      if (templateReminderList == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ToDoListToolbarView topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      // tvRemindAt, tvReminderPhrase, tvRepeatedOn and tvTemplateCategory are checked in this run
      // of label lookups but are not passed to the constructor.
      id = R.id.tvRemindAt;
      TextView tvRemindAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindAt == null) {
        break missingId;
      }

      id = R.id.tvReminderPhrase;
      TextView tvReminderPhrase = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderPhrase == null) {
        break missingId;
      }

      id = R.id.tvRepeatedOn;
      TextView tvRepeatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatedOn == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.tvTemplateCategory;
      TextView tvTemplateCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateCategory == null) {
        break missingId;
      }

      id = R.id.tvTemplateText;
      TextView templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // Views are passed in the constructor's type-grouped order, not the order they were looked
      // up. The root is cast only after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every id was found.
      return new FragmentTemplateDetailBinding((ConstraintLayout) rootView, addToListButton,
          reminderPhraseEdit, fridayIcon, mondayIcon, saturdayIcon, sundayIcon, templateIcon,
          thursdayIcon, tuesdayIcon, wednesdayIcon, reminderCategoryCard, templateReminderList,
          topToolbar, categoryTitle, fridayLabel, mondayLabel, saturdayLabel, sundayLabel,
          templateText, thursdayLabel, tuesdayLabel, wednesdayLabel);
    }
    // A layout missing tvWednesday produces "Missing required view with ID: " followed by a name
    // ending in id/tvWednesday. The exception type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
