/*
 * Binds the activity_record layout to typed fields for its toolbar and its record_container frame.
 * Both inflate overloads feed the inflated root to bind, which checks the frame first and then the
 * toolbar, and builds the binding only when both exist.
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

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout recordContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only reached from bind, after both views were found to be non-null.
   */
  private ActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recordContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recordContainer = recordContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation; attaching is done
    // by addView, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.record_container;
      FrameLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRecordBinding((LinearLayout) rootView, recordContainer, toolbar);
    }
    // If record_container is missing, the toolbar is never looked up and the message names
    // record_container; when only the toolbar is missing, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
