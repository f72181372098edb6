/*
 * Holds typed references to every view that the rhythm screen's layout needs, so callers can reach
 * buttons, cards, chips, text fields and the two custom chart views without their own id lookups.
 * Either inflate overload builds the view tree from that layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id it could not
 * find. All references are final, set once by the private constructor, so a binding can only be
 * obtained through inflate or bind.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.privifen.eyemanager.R;
import com.privifen.eyemanager.ui.view.BudgetDualBarChartView;
import com.privifen.eyemanager.ui.view.EyeBudgetGaugeView;

public final class FragmentRhythmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the bound view to NestedScrollView,
   * so binding any view whose root is another class fails with ClassCastException before this
   * field is set.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and, once the binding exists, never null, because bind calls
   * the constructor only after all of its lookups have returned a view.
   */
  @NonNull
  public final MaterialButton btnLogConsume;

  @NonNull
  public final MaterialButton btnOpenLedgerSheet;

  @NonNull
  public final MaterialButton btnPodCancel;

  @NonNull
  public final MaterialButton btnPodStart;

  @NonNull
  public final MaterialButton btnStepMinus;

  @NonNull
  public final MaterialButton btnStepPlus;

  @NonNull
  public final MaterialCardView cardBudgetGauge;

  @NonNull
  public final MaterialCardView cardDualBarChart;

  @NonNull
  public final MaterialCardView cardFeaturedRest;

  @NonNull
  public final MaterialCardView cardRecoveryPod;

  @NonNull
  public final MaterialCardView cardStepperLog;

  /**
   * Both chip groups are looked up independently of the chips below. bind checks only that each
   * chip exists somewhere under the root, not that it sits inside a particular group.
   */
  @NonNull
  public final ChipGroup chipGroupPrescription;

  @NonNull
  public final ChipGroup chipGroupScenario;

  @NonNull
  public final Chip chipRxBlink;

  @NonNull
  public final Chip chipRxEyeGym;

  @NonNull
  public final Chip chipRxWarmPalm;

  @NonNull
  public final Chip chipScenarioComputer;

  @NonNull
  public final Chip chipScenarioNight;

  @NonNull
  public final Chip chipScenarioPaper;

  @NonNull
  public final Chip chipScenarioPhone;

  @NonNull
  public final TextInputEditText etBudgetNote;

  @NonNull
  public final ImageView ivFeaturedRest;

  @NonNull
  public final ProgressBar progressPodTimer;

  @NonNull
  public final TextView tvBudgetMetrics;

  @NonNull
  public final TextView tvBudgetTier;

  @NonNull
  public final TextView tvDeductPreview;

  @NonNull
  public final TextView tvFeaturedRestSub;

  @NonNull
  public final TextView tvFeaturedRestTitle;

  @NonNull
  public final TextView tvPodGuide;

  @NonNull
  public final TextView tvPodRecommendation;

  @NonNull
  public final TextView tvPodTimer;

  @NonNull
  public final TextView tvRhythmDate;

  @NonNull
  public final TextView tvStepperMinutes;

  @NonNull
  public final TextView tvSyncStatus;

  /**
   * Both custom view fields are typed to their own classes. The layout must declare those exact
   * classes (or subclasses) under these ids, or the lookup's implicit cast fails.
   */
  @NonNull
  public final BudgetDualBarChartView viewBudgetDualBar;

  @NonNull
  public final EyeBudgetGaugeView viewBudgetGauge;

  /**
   * Private, so the constructor runs only from bind, which has already rejected every null. The
   * constructor itself only stores references and checks nothing.
   */
  private FragmentRhythmBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnLogConsume, @NonNull MaterialButton btnOpenLedgerSheet,
      @NonNull MaterialButton btnPodCancel, @NonNull MaterialButton btnPodStart,
      @NonNull MaterialButton btnStepMinus, @NonNull MaterialButton btnStepPlus,
      @NonNull MaterialCardView cardBudgetGauge, @NonNull MaterialCardView cardDualBarChart,
      @NonNull MaterialCardView cardFeaturedRest, @NonNull MaterialCardView cardRecoveryPod,
      @NonNull MaterialCardView cardStepperLog, @NonNull ChipGroup chipGroupPrescription,
      @NonNull ChipGroup chipGroupScenario, @NonNull Chip chipRxBlink, @NonNull Chip chipRxEyeGym,
      @NonNull Chip chipRxWarmPalm, @NonNull Chip chipScenarioComputer,
      @NonNull Chip chipScenarioNight, @NonNull Chip chipScenarioPaper,
      @NonNull Chip chipScenarioPhone, @NonNull TextInputEditText etBudgetNote,
      @NonNull ImageView ivFeaturedRest, @NonNull ProgressBar progressPodTimer,
      @NonNull TextView tvBudgetMetrics, @NonNull TextView tvBudgetTier,
      @NonNull TextView tvDeductPreview, @NonNull TextView tvFeaturedRestSub,
      @NonNull TextView tvFeaturedRestTitle, @NonNull TextView tvPodGuide,
      @NonNull TextView tvPodRecommendation, @NonNull TextView tvPodTimer,
      @NonNull TextView tvRhythmDate, @NonNull TextView tvStepperMinutes,
      @NonNull TextView tvSyncStatus, @NonNull BudgetDualBarChartView viewBudgetDualBar,
      @NonNull EyeBudgetGaugeView viewBudgetGauge) {
    this.rootView = rootView;
    this.btnLogConsume = btnLogConsume;
    this.btnOpenLedgerSheet = btnOpenLedgerSheet;
    this.btnPodCancel = btnPodCancel;
    this.btnPodStart = btnPodStart;
    this.btnStepMinus = btnStepMinus;
    this.btnStepPlus = btnStepPlus;
    this.cardBudgetGauge = cardBudgetGauge;
    this.cardDualBarChart = cardDualBarChart;
    this.cardFeaturedRest = cardFeaturedRest;
    this.cardRecoveryPod = cardRecoveryPod;
    this.cardStepperLog = cardStepperLog;
    this.chipGroupPrescription = chipGroupPrescription;
    this.chipGroupScenario = chipGroupScenario;
    this.chipRxBlink = chipRxBlink;
    this.chipRxEyeGym = chipRxEyeGym;
    this.chipRxWarmPalm = chipRxWarmPalm;
    this.chipScenarioComputer = chipScenarioComputer;
    this.chipScenarioNight = chipScenarioNight;
    this.chipScenarioPaper = chipScenarioPaper;
    this.chipScenarioPhone = chipScenarioPhone;
    this.etBudgetNote = etBudgetNote;
    this.ivFeaturedRest = ivFeaturedRest;
    this.progressPodTimer = progressPodTimer;
    this.tvBudgetMetrics = tvBudgetMetrics;
    this.tvBudgetTier = tvBudgetTier;
    this.tvDeductPreview = tvDeductPreview;
    this.tvFeaturedRestSub = tvFeaturedRestSub;
    this.tvFeaturedRestTitle = tvFeaturedRestTitle;
    this.tvPodGuide = tvPodGuide;
    this.tvPodRecommendation = tvPodRecommendation;
    this.tvPodTimer = tvPodTimer;
    this.tvRhythmDate = tvRhythmDate;
    this.tvStepperMinutes = tvStepperMinutes;
    this.tvSyncStatus = tvSyncStatus;
    this.viewBudgetDualBar = viewBudgetDualBar;
    this.viewBudgetGauge = viewBudgetGauge;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers get the scroll
   * container without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then has no parent to build layout params
   * from, so the root's layout attributes from the layout are not applied until the view is added
   * to a container.
   */
  @NonNull
  public static FragmentRhythmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; with a null parent, addView fails with
   * NullPointerException.
   */
  @NonNull
  public static FragmentRhythmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root instead
    // of the parent. bind needs that root to search and to cast. The parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_rhythm, parent, false);
    // Attaching by hand keeps the returned root intact while still honoring the caller's request
    // to add it to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a required view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Also usable on its own with a view tree this layout already produced. Lookups go through
   * ViewBindings.findChildViewById, which searches below rootView rather than rootView itself.
   * Only the first missing id in lookup order is reported.
   */
  @NonNull
  public static FragmentRhythmBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out with its id still held in 'id'.
    int id;
    // The only exit from this labeled block without returning is a break. So control reaches the
    // error path only when some lookup returned null.
    missingId: {
      // Worked case: if btnLogConsume is found but btnOpenLedgerSheet is not, 'id' holds
      // R.id.btnOpenLedgerSheet at the break. The thrown message then names that entry and none of
      // the later ones.
      id = R.id.btnLogConsume;
      // findChildViewById is generic, so the cast to MaterialButton happens at this assignment. A
      // view of an unrelated class under this id throws ClassCastException here rather than taking
      // the missing-view path.
      MaterialButton btnLogConsume = ViewBindings.findChildViewById(rootView, id);
      if (btnLogConsume == null) {
        break missingId;
      }

      id = R.id.btnOpenLedgerSheet;
      MaterialButton btnOpenLedgerSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLedgerSheet == null) {
        break missingId;
      }

      id = R.id.btnPodCancel;
      MaterialButton btnPodCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPodCancel == null) {
        break missingId;
      }

      id = R.id.btnPodStart;
      MaterialButton btnPodStart = ViewBindings.findChildViewById(rootView, id);
      if (btnPodStart == null) {
        break missingId;
      }

      id = R.id.btnStepMinus;
      MaterialButton btnStepMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnStepMinus == null) {
        break missingId;
      }

      id = R.id.btnStepPlus;
      MaterialButton btnStepPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnStepPlus == null) {
        break missingId;
      }

      id = R.id.cardBudgetGauge;
      MaterialCardView cardBudgetGauge = ViewBindings.findChildViewById(rootView, id);
      if (cardBudgetGauge == null) {
        break missingId;
      }

      id = R.id.cardDualBarChart;
      MaterialCardView cardDualBarChart = ViewBindings.findChildViewById(rootView, id);
      if (cardDualBarChart == null) {
        break missingId;
      }

      id = R.id.cardFeaturedRest;
      MaterialCardView cardFeaturedRest = ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturedRest == null) {
        break missingId;
      }

      id = R.id.cardRecoveryPod;
      MaterialCardView cardRecoveryPod = ViewBindings.findChildViewById(rootView, id);
      if (cardRecoveryPod == null) {
        break missingId;
      }

      id = R.id.cardStepperLog;
      MaterialCardView cardStepperLog = ViewBindings.findChildViewById(rootView, id);
      if (cardStepperLog == null) {
        break missingId;
      }

      // Group lookups come before the chips they contain only because of the fixed lookup order.
      // Nothing here depends on a group being found before its children.
      id = R.id.chipGroupPrescription;
      ChipGroup chipGroupPrescription = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupPrescription == null) {
        break missingId;
      }

      id = R.id.chipGroupScenario;
      ChipGroup chipGroupScenario = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupScenario == null) {
        break missingId;
      }

      id = R.id.chipRxBlink;
      Chip chipRxBlink = ViewBindings.findChildViewById(rootView, id);
      if (chipRxBlink == null) {
        break missingId;
      }

      id = R.id.chipRxEyeGym;
      Chip chipRxEyeGym = ViewBindings.findChildViewById(rootView, id);
      if (chipRxEyeGym == null) {
        break missingId;
      }

      id = R.id.chipRxWarmPalm;
      Chip chipRxWarmPalm = ViewBindings.findChildViewById(rootView, id);
      if (chipRxWarmPalm == null) {
        break missingId;
      }

      id = R.id.chipScenarioComputer;
      Chip chipScenarioComputer = ViewBindings.findChildViewById(rootView, id);
      if (chipScenarioComputer == null) {
        break missingId;
      }

      id = R.id.chipScenarioNight;
      Chip chipScenarioNight = ViewBindings.findChildViewById(rootView, id);
      if (chipScenarioNight == null) {
        break missingId;
      }

      id = R.id.chipScenarioPaper;
      Chip chipScenarioPaper = ViewBindings.findChildViewById(rootView, id);
      if (chipScenarioPaper == null) {
        break missingId;
      }

      id = R.id.chipScenarioPhone;
      Chip chipScenarioPhone = ViewBindings.findChildViewById(rootView, id);
      if (chipScenarioPhone == null) {
        break missingId;
      }

      // The note field must be a TextInputEditText or subclass; a plain EditText under this id
      // would fail the implicit cast.
      id = R.id.etBudgetNote;
      TextInputEditText etBudgetNote = ViewBindings.findChildViewById(rootView, id);
      if (etBudgetNote == null) {
        break missingId;
      }

      id = R.id.ivFeaturedRest;
      ImageView ivFeaturedRest = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedRest == null) {
        break missingId;
      }

      // The timer's ProgressBar and the later tvPodTimer text are separate views; bind requires
      // both even though they share a card.
      id = R.id.progressPodTimer;
      ProgressBar progressPodTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressPodTimer == null) {
        break missingId;
      }

      id = R.id.tvBudgetMetrics;
      TextView tvBudgetMetrics = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetMetrics == null) {
        break missingId;
      }

      id = R.id.tvBudgetTier;
      TextView tvBudgetTier = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetTier == null) {
        break missingId;
      }

      id = R.id.tvDeductPreview;
      TextView tvDeductPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductPreview == null) {
        break missingId;
      }

      id = R.id.tvFeaturedRestSub;
      TextView tvFeaturedRestSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedRestSub == null) {
        break missingId;
      }

      id = R.id.tvFeaturedRestTitle;
      TextView tvFeaturedRestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedRestTitle == null) {
        break missingId;
      }

      id = R.id.tvPodGuide;
      TextView tvPodGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPodGuide == null) {
        break missingId;
      }

      id = R.id.tvPodRecommendation;
      TextView tvPodRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvPodRecommendation == null) {
        break missingId;
      }

      id = R.id.tvPodTimer;
      TextView tvPodTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPodTimer == null) {
        break missingId;
      }

      id = R.id.tvRhythmDate;
      TextView tvRhythmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRhythmDate == null) {
        break missingId;
      }

      id = R.id.tvStepperMinutes;
      TextView tvStepperMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvStepperMinutes == null) {
        break missingId;
      }

      id = R.id.tvSyncStatus;
      TextView tvSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStatus == null) {
        break missingId;
      }

      // The custom chart and gauge views are looked up last. A layout missing either one therefore
      // reports it only after every standard widget has been found.
      id = R.id.viewBudgetDualBar;
      BudgetDualBarChartView viewBudgetDualBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBudgetDualBar == null) {
        break missingId;
      }

      id = R.id.viewBudgetGauge;
      EyeBudgetGaugeView viewBudgetGauge = ViewBindings.findChildViewById(rootView, id);
      if (viewBudgetGauge == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so every argument passed here is non-null. The
      // root cast is the one check left that can still fail at this point.
      return new FragmentRhythmBinding((NestedScrollView) rootView, btnLogConsume,
          btnOpenLedgerSheet, btnPodCancel, btnPodStart, btnStepMinus, btnStepPlus, cardBudgetGauge,
          cardDualBarChart, cardFeaturedRest, cardRecoveryPod, cardStepperLog, chipGroupPrescription,
          chipGroupScenario, chipRxBlink, chipRxEyeGym, chipRxWarmPalm, chipScenarioComputer,
          chipScenarioNight, chipScenarioPaper, chipScenarioPhone, etBudgetNote, ivFeaturedRest,
          progressPodTimer, tvBudgetMetrics, tvBudgetTier, tvDeductPreview, tvFeaturedRestSub,
          tvFeaturedRestTitle, tvPodGuide, tvPodRecommendation, tvPodTimer, tvRhythmDate,
          tvStepperMinutes, tvSyncStatus, viewBudgetDualBar, viewBudgetGauge);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as the entry tvPodTimer instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
