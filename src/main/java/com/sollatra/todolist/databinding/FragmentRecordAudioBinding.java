/*
 * Holds typed references to the views of the fragment_record_audio layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * checks each required ID beneath that root in a fixed sequence and only then calls the
 * constructor. Several containers and a guideline must exist but are not kept in any field. Three
 * pairs of fields point at one view each, so a change made through either name shows in both.
 */
package com.sollatra.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.sollatra.todolist.R;
import com.sollatra.todolist.utils.Helpers.WaveformView;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the same
 * view objects for its whole life, all of them inside the tree under rootView.
 */
public final class FragmentRecordAudioBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton audioRecorderExit;

  public final AppCompatImageButton deleteButton;

  public final SeekBar durationSeekBar;

  public final ConstraintLayout durationSliderBarContainer;

  public final TextView durationText;

  /**
   * This is the same TextView object as durationText, because the constructor fills both fields
   * from one argument; there is no separate left-label view.
   */
  public final TextView durationLabelLeft;

  public final TextView durationTotalText;

  /**
   * This is the same TextView as durationTotalText; both fields are set from the durationTotalText
   * argument.
   */
  public final TextView durationLabelRight;

  public final ConstraintLayout editTextContainerBar;

  public final AppCompatEditText editTextName;

  /**
   * This is an alias of editTextName, so text read or set through either field goes to the one
   * AppCompatEditText found under R.id.edit_text_name.
   */
  public final AppCompatEditText editTextInput;

  public final ImageView pauseIcon;

  public final ImageView playIcon;

  public final ConstraintLayout recordBar;

  public final Chronometer recordTimeDuration;

  public final ConstraintLayout recordingPlayPauseIconsContainer;

  public final AppCompatImageButton saveButton;

  public final AppCompatImageButton saveButtonDisabled;

  public final ImageView startRecordingButton;

  public final ImageView stopIcon;

  public final WaveformView waveformView;

  public final LottieAnimationView audioRecordLottie;

  public final LottieAnimationView recordAudioProgressbar;

  /**
   * There is one parameter per distinct view. durationLabelLeft, durationLabelRight and
   * editTextInput have no parameters of their own and are copied from their partners. bind is the
   * shown caller, and it passes only views whose lookups returned non-null.
   */
  public FragmentRecordAudioBinding(ConstraintLayout rootView,
      ImageButton audioRecorderExit, AppCompatImageButton deleteButton,
      SeekBar durationSeekBar, ConstraintLayout durationSliderBarContainer,
      TextView durationText, TextView durationTotalText,
      ConstraintLayout editTextContainerBar, AppCompatEditText editTextName,
      ImageView pauseIcon, ImageView playIcon,
      ConstraintLayout recordBar, Chronometer recordTimeDuration,
      ConstraintLayout recordingPlayPauseIconsContainer,
      AppCompatImageButton saveButton, AppCompatImageButton saveButtonDisabled,
      ImageView startRecordingButton, ImageView stopIcon,
      WaveformView waveformView, LottieAnimationView audioRecordLottie,
      LottieAnimationView recordAudioProgressbar) {
    this.rootView = rootView;
    this.audioRecorderExit = audioRecorderExit;
    this.deleteButton = deleteButton;
    this.durationSeekBar = durationSeekBar;
    this.durationSliderBarContainer = durationSliderBarContainer;
    this.durationText = durationText;
    this.durationLabelLeft = durationText;
    this.durationTotalText = durationTotalText;
    this.durationLabelRight = durationTotalText;
    this.editTextContainerBar = editTextContainerBar;
    this.editTextName = editTextName;
    this.editTextInput = editTextName;
    this.pauseIcon = pauseIcon;
    this.playIcon = playIcon;
    this.recordBar = recordBar;
    this.recordTimeDuration = recordTimeDuration;
    this.recordingPlayPauseIconsContainer = recordingPlayPauseIconsContainer;
    this.saveButton = saveButton;
    this.saveButtonDisabled = saveButtonDisabled;
    this.startRecordingButton = startRecordingButton;
    this.stopIcon = stopIcon;
    this.audioRecordLottie = audioRecordLottie;
    this.waveformView = waveformView;
    this.recordAudioProgressbar = recordAudioProgressbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with a null parent and attachToRoot false, so the returned root is not
   * attached anywhere. Its XML layout_ attributes take effect only once the caller adds it to a
   * parent.
   */
  public static FragmentRecordAudioBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_record_audio, null, false));
  }

  /**
   * The id variable is assigned before each lookup and is not changed on success, so when a lookup
   * returns null it still holds the ID that failed. The code after the block relies on this to
   * name the missing view. For example, if delete_button is absent, the first three lookups
   * succeed, id becomes R.id.delete_button, and the break leaves it there.
   */
  public static FragmentRecordAudioBinding bind(View rootView) {
    // Every required view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId jumps past this block's closing brace to the error path, skipping the
    // remaining lookups and the constructor call. The return inside the block is the only way out
    // with a result.
    missingId: {
      id = R.id.audioRecorderExit;
      ImageButton audioRecorderExit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (audioRecorderExit == null) {
        break missingId;
      }

      // This view must exist but is held in no field. Removing it from the layout still makes bind
      // throw, even though the binding keeps no reference to it.
      id = R.id.below_action_bar;
      ConstraintLayout belowActionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (belowActionBar == null) {
        break missingId;
      }

      id = R.id.below_up_bar_container;
      ConstraintLayout belowUpBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (belowUpBarContainer == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatImageButton deleteButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.duration_seekbar;
      SeekBar durationSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.duration_slider_bar_contanier;
      ConstraintLayout durationSliderBarContanier = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (durationSliderBarContanier == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.duration_total_text;
      TextView durationTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTotalText == null) {
        break missingId;
      }

      id = R.id.edit_text_container_bar;
      ConstraintLayout editTextContainerBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextContainerBar == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      AppCompatEditText editTextName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      // A ConstraintLayout Guideline is a View too, so a missing guideline3 fails binding just as
      // a missing button would.
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.middle_container;
      ConstraintLayout middleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.pause_icon;
      ImageView pauseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.record_bar;
      ConstraintLayout recordBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordBar == null) {
        break missingId;
      }

      id = R.id.record_time_duration;
      Chronometer recordTimeDuration = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (recordTimeDuration == null) {
        break missingId;
      }

      // The explicit cast means that if this ID belongs to a view of another class in the layout,
      // a ClassCastException is thrown here instead of the missing-view error.
      id = R.id.recording_button_container;
      MaterialCardView recordingButtonContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (recordingButtonContainer == null) {
        break missingId;
      }

      id = R.id.recording_play_pause_icons_container;
      ConstraintLayout recordingPlayPauseIconsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordingPlayPauseIconsContainer == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatImageButton saveButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_button_disabled;
      AppCompatImageButton saveButtonDisabled = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButtonDisabled == null) {
        break missingId;
      }

      id = R.id.start_recording_button;
      ImageView startRecordingButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startRecordingButton == null) {
        break missingId;
      }

      id = R.id.stop_icon;
      ImageView stopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      id = R.id.time_bar;
      ConstraintLayout timeBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.up_bar;
      ConstraintLayout upBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (upBar == null) {
        break missingId;
      }

      id = R.id.wave_container;
      ConstraintLayout waveContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (waveContainer == null) {
        break missingId;
      }

      id = R.id.waveformView;
      WaveformView waveformView = (WaveformView) ViewBindings.findChildViewById(rootView, id);
      if (waveformView == null) {
        break missingId;
      }

      id = R.id.audio_record_lottie;
      // There is no explicit cast because findChildViewById is generic and takes its return type
      // from this variable. A view of the wrong class still fails with ClassCastException at this
      // assignment.
      LottieAnimationView audioRecordLottie = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordLottie == null) {
        break missingId;
      }

      id = R.id.record_audio_progressbar;
      LottieAnimationView recordAudioProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioProgressbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups pass, so a layout with another
      // root type fails here. durationText and durationTotalText share a type, as do saveButton
      // and saveButtonDisabled, so swapping either pair in this call would still compile and bind
      // the wrong views.
      return new FragmentRecordAudioBinding((ConstraintLayout) rootView, audioRecorderExit,
          deleteButton, durationSeekbar, durationSliderBarContanier, durationText,
          durationTotalText, editTextContainerBar, editTextName, pauseIcon, playIcon, recordBar,
          recordTimeDuration, recordingPlayPauseIconsContainer, saveButton, saveButtonDisabled,
          startRecordingButton, stopIcon, waveformView, audioRecordLottie, recordAudioProgressbar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry string, so the message ends in something like id/delete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
