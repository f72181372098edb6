/*
 * Binds the item_task_day layout, a LinearLayout, to a holder with a day label and a day number
 * text view. bind uses the root itself as llTaskDay, then finds the label and number by ID, so
 * only those two can be reported missing.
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

import com.privifen.eyemanager.R;

public final class ItemTaskDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout llTaskDay;

  @NonNull
  public final TextView tvTaskDayLabel;

  @NonNull
  public final TextView tvTaskDayNum;

  private ItemTaskDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTaskDay,
      @NonNull TextView tvTaskDayLabel, @NonNull TextView tvTaskDayNum) {
    this.rootView = rootView;
    this.llTaskDay = llTaskDay;
    this.tvTaskDayLabel = tvTaskDayLabel;
    this.tvTaskDayNum = tvTaskDayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the next step attach, so bind receives the LinearLayout root.
    View root = inflater.inflate(R.layout.item_task_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a search: a root that is not a LinearLayout throws ClassCastException
      // before any lookup.
      LinearLayout llTaskDay = (LinearLayout) rootView;

      id = R.id.tvTaskDayLabel;
      TextView tvTaskDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDayLabel == null) {
        break missingId;
      }

      id = R.id.tvTaskDayNum;
      TextView tvTaskDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDayNum == null) {
        break missingId;
      }

      return new ItemTaskDayBinding((LinearLayout) rootView, llTaskDay, tvTaskDayLabel, tvTaskDayNum);
    }
    // Example: with a label but no number, the second check breaks and the message names the full
    // resource name of R.id.tvTaskDayNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
