/*
 * Binds the activity_tasks layout to typed fields for its toolbar and its tasks_container frame.
 * inflate builds the view tree and hands its root to bind, which requires both views under a
 * LinearLayout root and otherwise throws, naming the first missing id.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.privifen.eyemanager.R;

public final class ActivityTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tasksContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind creates each instance only after both lookups returned views.
   */
  private ActivityTasksBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tasksContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.tasksContainer = tasksContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching is skipped and the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tasks_container;
      FrameLayout tasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasksContainer == null) {
        break missingId;
      }

      // The shared id name toolbar is searched only below this binding's root, so toolbars in
      // other inflated trees are not matched.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTasksBinding((LinearLayout) rootView, tasksContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
