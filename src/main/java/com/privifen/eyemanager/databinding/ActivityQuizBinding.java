/*
 * Binds the quiz screen's layout to typed view fields, so callers reach its buttons, text views
 * and containers without doing their own id lookups. Both inflate overloads build the view tree
 * from R.layout.activity_quiz and pass it to bind. bind finds eleven required views under the root
 * and passes them, with the root, to the private constructor. A binding only exists once every
 * listed view was found; otherwise bind throws and no instance is created.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.privifen.eyemanager.R;

public final class ActivityQuizBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the given view to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQuizBack;

  @NonNull
  public final TextView btnQuizNext;

  @NonNull
  public final TextView btnQuizRestart;

  @NonNull
  public final LinearLayout layoutQuizQuestion;

  @NonNull
  public final LinearLayout layoutQuizResult;

  @NonNull
  public final LinearLayout llQuizOptions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvQuizExplain;

  @NonNull
  public final TextView tvQuizProgress;

  @NonNull
  public final TextView tvQuizQuestion;

  @NonNull
  public final TextView tvQuizResult;

  /**
   * Private so that bind is the only way in; it only stores the views that bind already checked
   * for null, in the order of its parameter list.
   */
  private ActivityQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuizBack,
      @NonNull TextView btnQuizNext, @NonNull TextView btnQuizRestart,
      @NonNull LinearLayout layoutQuizQuestion, @NonNull LinearLayout layoutQuizResult,
      @NonNull LinearLayout llQuizOptions, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvQuizExplain, @NonNull TextView tvQuizProgress,
      @NonNull TextView tvQuizQuestion, @NonNull TextView tvQuizResult) {
    this.rootView = rootView;
    this.btnQuizBack = btnQuizBack;
    this.btnQuizNext = btnQuizNext;
    this.btnQuizRestart = btnQuizRestart;
    this.layoutQuizQuestion = layoutQuizQuestion;
    this.layoutQuizResult = layoutQuizResult;
    this.llQuizOptions = llQuizOptions;
    this.toolbar = toolbar;
    this.tvQuizExplain = tvQuizExplain;
    this.tvQuizProgress = tvQuizProgress;
    this.tvQuizQuestion = tvQuizQuestion;
    this.tvQuizResult = tvQuizResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params and the
    // explicit addView below does any attaching; passing true with a null parent reaches
    // parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in field order and stops at the first miss, so a layout
   * lacking both btnQuizNext and tvQuizResult reports only btnQuizNext.
   */
  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnQuizBack;
      TextView btnQuizBack = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizBack == null) {
        break missingId;
      }

      id = R.id.btnQuizNext;
      TextView btnQuizNext = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizNext == null) {
        break missingId;
      }

      id = R.id.btnQuizRestart;
      TextView btnQuizRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizRestart == null) {
        break missingId;
      }

      id = R.id.layoutQuizQuestion;
      LinearLayout layoutQuizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizQuestion == null) {
        break missingId;
      }

      id = R.id.layoutQuizResult;
      LinearLayout layoutQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizResult == null) {
        break missingId;
      }

      id = R.id.llQuizOptions;
      LinearLayout llQuizOptions = ViewBindings.findChildViewById(rootView, id);
      if (llQuizOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvQuizExplain;
      TextView tvQuizExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizExplain == null) {
        break missingId;
      }

      id = R.id.tvQuizProgress;
      TextView tvQuizProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizProgress == null) {
        break missingId;
      }

      id = R.id.tvQuizQuestion;
      TextView tvQuizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuizResult;
      TextView tvQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizResult == null) {
        break missingId;
      }

      return new ActivityQuizBinding((LinearLayout) rootView, btnQuizBack, btnQuizNext,
          btnQuizRestart, layoutQuizQuestion, layoutQuizResult, llQuizOptions, toolbar,
          tvQuizExplain, tvQuizProgress, tvQuizQuestion, tvQuizResult);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // tvQuizExplain is reported by name after the first seven lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
