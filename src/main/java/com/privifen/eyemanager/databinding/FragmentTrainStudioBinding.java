/*
 * Binds the fragment_train_studio layout: the featured card, mode list, the E chart stage with
 * its direction buttons and controls, the beat bar, stats and the difficulty slider.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import com.privifen.eyemanager.R;
import com.privifen.eyemanager.ui.view.BeatBarView;
import com.privifen.eyemanager.ui.view.TrainEView;

/**
 * Holds typed handles for the twenty-eight views of fragment_train_studio under a NestedScrollView
 * root. bind checks each one before construction, so no public field is ever null.
 */
public final class FragmentTrainStudioBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as a NestedScrollView, so callers can scroll the
   * page without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnTrainAction;

  /**
   * The four direction buttons are separate fields found at any depth below the root. They can be
   * reached directly without going through layoutTrainDirections, even if they are nested in it.
   */
  @NonNull
  public final MaterialButton btnTrainDown;

  @NonNull
  public final MaterialButton btnTrainLeft;

  @NonNull
  public final MaterialButton btnTrainReset;

  @NonNull
  public final MaterialButton btnTrainRight;

  /**
   * Start, stop and reset are three distinct buttons. This class wires no listeners and enforces
   * no order between them.
   */
  @NonNull
  public final MaterialButton btnTrainStart;

  @NonNull
  public final MaterialButton btnTrainStop;

  @NonNull
  public final MaterialButton btnTrainUp;

  /**
   * Both cards are typed as MaterialCardView, so a plain view with this id in the layout would
   * fail the cast during bind.
   */
  @NonNull
  public final MaterialCardView cardFeaturedTraining;

  @NonNull
  public final MaterialCardView cardTrainStage;

  /**
   * The direction container is bound as a LinearLayout. This class changes no visibility, so
   * hiding or showing it is up to the holder.
   */
  @NonNull
  public final LinearLayout layoutTrainDirections;

  /**
   * This class assigns no adapter, so which modes appear is decided by code outside it.
   */
  @NonNull
  public final RecyclerView rvTrainModes;

  /**
   * A Material Slider reports its value as a float, so code reading a difficulty from this field
   * does its own conversion. The binding stores only the reference.
   */
  @NonNull
  public final Slider sliderTrainDifficulty;

  @NonNull
  public final TextView tvTrainAccuracy;

  /**
   * This text view shares a name stem with viewTrainBeat. The binding keeps them as two
   * independent fields and does not keep their contents in step.
   */
  @NonNull
  public final TextView tvTrainBeat;

  @NonNull
  public final TextView tvTrainBest;

  @NonNull
  public final TextView tvTrainCount;

  @NonNull
  public final TextView tvTrainFeaturedSub;

  @NonNull
  public final TextView tvTrainFeaturedTitle;

  @NonNull
  public final TextView tvTrainFeedback;

  @NonNull
  public final TextView tvTrainFocusHint;

  @NonNull
  public final TextView tvTrainLevel;

  @NonNull
  public final TextView tvTrainProfile;

  @NonNull
  public final TextView tvTrainSliderLabel;

  @NonNull
  public final TextView tvTrainStageHint;

  @NonNull
  public final TextView tvTrainStreak;

  /**
   * The custom types BeatBarView and TrainEView are enforced by the cast at assignment in bind. A
   * mismatched class in the layout throws ClassCastException there.
   */
  @NonNull
  public final BeatBarView viewTrainBeat;

  @NonNull
  public final TrainEView viewTrainE;

  /**
   * The constructor is private, so instances come only from bind after all twenty-eight lookups
   * have succeeded.
   */
  private FragmentTrainStudioBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnTrainAction, @NonNull MaterialButton btnTrainDown, @NonNull MaterialButton btnTrainLeft, @NonNull MaterialButton btnTrainReset, @NonNull MaterialButton btnTrainRight, @NonNull MaterialButton btnTrainStart, @NonNull MaterialButton btnTrainStop, @NonNull MaterialButton btnTrainUp, @NonNull MaterialCardView cardFeaturedTraining, @NonNull MaterialCardView cardTrainStage, @NonNull LinearLayout layoutTrainDirections, @NonNull RecyclerView rvTrainModes, @NonNull Slider sliderTrainDifficulty, @NonNull TextView tvTrainAccuracy, @NonNull TextView tvTrainBeat, @NonNull TextView tvTrainBest, @NonNull TextView tvTrainCount, @NonNull TextView tvTrainFeaturedSub, @NonNull TextView tvTrainFeaturedTitle, @NonNull TextView tvTrainFeedback, @NonNull TextView tvTrainFocusHint, @NonNull TextView tvTrainLevel, @NonNull TextView tvTrainProfile, @NonNull TextView tvTrainSliderLabel, @NonNull TextView tvTrainStageHint, @NonNull TextView tvTrainStreak, @NonNull BeatBarView viewTrainBeat, @NonNull TrainEView viewTrainE) {
    this.rootView = rootView;
    this.btnTrainAction = btnTrainAction;
    this.btnTrainDown = btnTrainDown;
    this.btnTrainLeft = btnTrainLeft;
    this.btnTrainReset = btnTrainReset;
    this.btnTrainRight = btnTrainRight;
    this.btnTrainStart = btnTrainStart;
    this.btnTrainStop = btnTrainStop;
    this.btnTrainUp = btnTrainUp;
    this.cardFeaturedTraining = cardFeaturedTraining;
    this.cardTrainStage = cardTrainStage;
    this.layoutTrainDirections = layoutTrainDirections;
    this.rvTrainModes = rvTrainModes;
    this.sliderTrainDifficulty = sliderTrainDifficulty;
    this.tvTrainAccuracy = tvTrainAccuracy;
    this.tvTrainBeat = tvTrainBeat;
    this.tvTrainBest = tvTrainBest;
    this.tvTrainCount = tvTrainCount;
    this.tvTrainFeaturedSub = tvTrainFeaturedSub;
    this.tvTrainFeaturedTitle = tvTrainFeaturedTitle;
    this.tvTrainFeedback = tvTrainFeedback;
    this.tvTrainFocusHint = tvTrainFocusHint;
    this.tvTrainLevel = tvTrainLevel;
    this.tvTrainProfile = tvTrainProfile;
    this.tvTrainSliderLabel = tvTrainSliderLabel;
    this.tvTrainStageHint = tvTrainStageHint;
    this.tvTrainStreak = tvTrainStreak;
    this.viewTrainBeat = viewTrainBeat;
    this.viewTrainE = viewTrainE;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_train_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats every lookup on the freshly inflated root, so inflate fails with the same
    // exception as bind when the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static FragmentTrainStudioBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the shared error path after it. Reaching the
    // return at its end means every view was found.
    missingId: {
      // Lookups run alphabetically by id name, btnTrainAction first and viewTrainE last, and stop
      // at the first miss. With btnTrainUp and viewTrainE both absent, the message names
      // btnTrainUp.
      id = R.id.btnTrainAction;
      MaterialButton btnTrainAction = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainAction == null) {
        break missingId;
      }

      id = R.id.btnTrainDown;
      MaterialButton btnTrainDown = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainDown == null) {
        break missingId;
      }

      id = R.id.btnTrainLeft;
      MaterialButton btnTrainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainLeft == null) {
        break missingId;
      }

      id = R.id.btnTrainReset;
      MaterialButton btnTrainReset = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainReset == null) {
        break missingId;
      }

      id = R.id.btnTrainRight;
      MaterialButton btnTrainRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainRight == null) {
        break missingId;
      }

      id = R.id.btnTrainStart;
      MaterialButton btnTrainStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainStart == null) {
        break missingId;
      }

      id = R.id.btnTrainStop;
      MaterialButton btnTrainStop = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainStop == null) {
        break missingId;
      }

      id = R.id.btnTrainUp;
      MaterialButton btnTrainUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainUp == null) {
        break missingId;
      }

      id = R.id.cardFeaturedTraining;
      MaterialCardView cardFeaturedTraining = ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturedTraining == null) {
        break missingId;
      }

      id = R.id.cardTrainStage;
      MaterialCardView cardTrainStage = ViewBindings.findChildViewById(rootView, id);
      if (cardTrainStage == null) {
        break missingId;
      }

      id = R.id.layoutTrainDirections;
      LinearLayout layoutTrainDirections = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainDirections == null) {
        break missingId;
      }

      id = R.id.rvTrainModes;
      RecyclerView rvTrainModes = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainModes == null) {
        break missingId;
      }

      // The slider lookup sits after rvTrainModes and before tvTrainAccuracy, so a missing slider
      // is reported only if the twelve views before it were found.
      id = R.id.sliderTrainDifficulty;
      Slider sliderTrainDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (sliderTrainDifficulty == null) {
        break missingId;
      }

      id = R.id.tvTrainAccuracy;
      TextView tvTrainAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainAccuracy == null) {
        break missingId;
      }

      id = R.id.tvTrainBeat;
      TextView tvTrainBeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainBeat == null) {
        break missingId;
      }

      id = R.id.tvTrainBest;
      TextView tvTrainBest = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainBest == null) {
        break missingId;
      }

      id = R.id.tvTrainCount;
      TextView tvTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainCount == null) {
        break missingId;
      }

      id = R.id.tvTrainFeaturedSub;
      TextView tvTrainFeaturedSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFeaturedSub == null) {
        break missingId;
      }

      id = R.id.tvTrainFeaturedTitle;
      TextView tvTrainFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.tvTrainFeedback;
      TextView tvTrainFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFeedback == null) {
        break missingId;
      }

      id = R.id.tvTrainFocusHint;
      TextView tvTrainFocusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFocusHint == null) {
        break missingId;
      }

      id = R.id.tvTrainLevel;
      TextView tvTrainLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainLevel == null) {
        break missingId;
      }

      id = R.id.tvTrainProfile;
      TextView tvTrainProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainProfile == null) {
        break missingId;
      }

      id = R.id.tvTrainSliderLabel;
      TextView tvTrainSliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainSliderLabel == null) {
        break missingId;
      }

      id = R.id.tvTrainStageHint;
      TextView tvTrainStageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainStageHint == null) {
        break missingId;
      }

      id = R.id.tvTrainStreak;
      TextView tvTrainStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainStreak == null) {
        break missingId;
      }

      id = R.id.viewTrainBeat;
      BeatBarView viewTrainBeat = ViewBindings.findChildViewById(rootView, id);
      if (viewTrainBeat == null) {
        break missingId;
      }

      // This is the final lookup: reaching the return below means all twenty-eight views were
      // found.
      id = R.id.viewTrainE;
      TrainEView viewTrainE = ViewBindings.findChildViewById(rootView, id);
      if (viewTrainE == null) {
        break missingId;
      }

      // The root must be a NestedScrollView in the layout. Otherwise the cast throws
      // ClassCastException, even though every child lookup has already passed.
      return new FragmentTrainStudioBinding((NestedScrollView) rootView, btnTrainAction, btnTrainDown, btnTrainLeft, btnTrainReset, btnTrainRight, btnTrainStart, btnTrainStop, btnTrainUp, cardFeaturedTraining, cardTrainStage, layoutTrainDirections, rvTrainModes, sliderTrainDifficulty, tvTrainAccuracy, tvTrainBeat, tvTrainBest, tvTrainCount, tvTrainFeaturedSub, tvTrainFeaturedTitle, tvTrainFeedback, tvTrainFocusHint, tvTrainLevel, tvTrainProfile, tvTrainSliderLabel, tvTrainStageHint, tvTrainStreak, viewTrainBeat, viewTrainE);
    }
    // id still holds the value from the failed lookup, and getResourceName maps it to a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
