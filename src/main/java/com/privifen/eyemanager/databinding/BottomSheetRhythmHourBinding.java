/*
 * Binds the bottom_sheet_rhythm_hour layout to typed fields for three MaterialButtons and three
 * TextViews under a LinearLayout root. The inflate overloads build the tree and defer to bind.
 * bind fetches the six views by id in a fixed order and fails on the first missing id; on success,
 * all six and the root go into the private constructor. Nothing is set on the views, so text,
 * visibility and click handling are left to callers.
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

import com.google.android.material.button.MaterialButton;
import com.privifen.eyemanager.R;

public final class BottomSheetRhythmHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSheetPrimary;

  @NonNull
  public final MaterialButton btnSheetSecondary;

  @NonNull
  public final MaterialButton btnSheetTertiary;

  @NonNull
  public final TextView tvSheetBody;

  @NonNull
  public final TextView tvSheetRange;

  @NonNull
  public final TextView tvSheetTitle;

  /**
   * Stores the views exactly as bind passed them; all fields are final, so none is ever
   * reassigned.
   */
  private BottomSheetRhythmHourBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSheetPrimary, @NonNull MaterialButton btnSheetSecondary,
      @NonNull MaterialButton btnSheetTertiary, @NonNull TextView tvSheetBody,
      @NonNull TextView tvSheetRange, @NonNull TextView tvSheetTitle) {
    this.rootView = rootView;
    this.btnSheetPrimary = btnSheetPrimary;
    this.btnSheetSecondary = btnSheetSecondary;
    this.btnSheetTertiary = btnSheetTertiary;
    this.tvSheetBody = tvSheetBody;
    this.tvSheetRange = tvSheetRange;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRhythmHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRhythmHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; when attachToParent is true, addView
    // below does the attaching, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_rhythm_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRhythmHourBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The three buttons are checked before the three text views, so a layout missing both
      // btnSheetTertiary and tvSheetTitle is reported for btnSheetTertiary.
      id = R.id.btnSheetPrimary;
      MaterialButton btnSheetPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetPrimary == null) {
        break missingId;
      }

      id = R.id.btnSheetSecondary;
      MaterialButton btnSheetSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetSecondary == null) {
        break missingId;
      }

      id = R.id.btnSheetTertiary;
      MaterialButton btnSheetTertiary = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetTertiary == null) {
        break missingId;
      }

      id = R.id.tvSheetBody;
      TextView tvSheetBody = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetBody == null) {
        break missingId;
      }

      id = R.id.tvSheetRange;
      TextView tvSheetRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetRange == null) {
        break missingId;
      }

      id = R.id.tvSheetTitle;
      TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      return new BottomSheetRhythmHourBinding((LinearLayout) rootView, btnSheetPrimary,
          btnSheetSecondary, btnSheetTertiary, tvSheetBody, tvSheetRange, tvSheetTitle);
    }
    // getResourceName turns the stored id back into its name; it can itself throw
    // Resources.NotFoundException if the id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
