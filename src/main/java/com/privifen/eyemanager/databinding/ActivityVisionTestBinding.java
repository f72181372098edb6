/*
 * Binds the activity_vision_test layout to typed fields: six buttons, a progress bar, three text
 * views, a toolbar, two LinearLayout sections and an intro section. inflate builds the tree from
 * R.layout.activity_vision_test and passes its root to bind. bind finds each view by id in field
 * order and wraps the intro section in its own LayoutTestIntroBinding before it builds this
 * binding. A missing view stops the search and raises an exception naming its id. Every field is
 * final and set once, so each keeps pointing at the view found during bind.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.privifen.eyemanager.R;

public final class ActivityVisionTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDown;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final MaterialButton btnUp;

  /**
   * Holds the nested binding created from the view found under R.id.layoutIntro, rather than that
   * view itself.
   */
  @NonNull
  public final LayoutTestIntroBinding layoutIntro;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout layoutTesting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEChart;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResult;

  /**
   * Private; only bind calls it, with the nested intro binding already built.
   */
  private ActivityVisionTestBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnDown, @NonNull MaterialButton btnLeft,
      @NonNull MaterialButton btnRetry, @NonNull MaterialButton btnRight,
      @NonNull MaterialButton btnUp, @NonNull LayoutTestIntroBinding layoutIntro,
      @NonNull LinearLayout layoutResult, @NonNull LinearLayout layoutTesting,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvEChart, @NonNull TextView tvProgress, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.btnRetry = btnRetry;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.layoutIntro = layoutIntro;
    this.layoutResult = layoutResult;
    this.layoutTesting = layoutTesting;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvEChart = tvEChart;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only when asked; a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vision_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisionTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The six buttons are checked first, in alphabetical order of their ids, so a missing
      // btnBack is reported even if later views are missing too.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDown;
      MaterialButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnRight;
      MaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnUp;
      MaterialButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      // Looked up as a plain View, since this binding stores it only through
      // LayoutTestIntroBinding rather than as a typed widget.
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      // Runs as soon as the intro view is found, before layoutResult and the later ids are
      // checked, so anything this call throws surfaces ahead of a missing-id exception for those
      // later views.
      LayoutTestIntroBinding binding_layoutIntro = LayoutTestIntroBinding.bind(layoutIntro);

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layoutTesting;
      LinearLayout layoutTesting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTesting == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEChart;
      TextView tvEChart = ViewBindings.findChildViewById(rootView, id);
      if (tvEChart == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityVisionTestBinding((LinearLayout) rootView, btnBack, btnDown, btnLeft,
          btnRetry, btnRight, btnUp, binding_layoutIntro, layoutResult, layoutTesting, progressBar,
          toolbar, tvEChart, tvProgress, tvResult);
    }
    // For example, if the buttons and intro are present but tvEChart is absent, id holds
    // R.id.tvEChart, tvProgress and tvResult are skipped, and the message carries tvEChart's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
