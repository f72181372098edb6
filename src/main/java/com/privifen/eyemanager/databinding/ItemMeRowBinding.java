/*
 * Binds the item_me_row layout to a holder with its LinearLayout root and two text views, one
 * named for a title and one for a value. inflate passes the parsed root to bind. One field,
 * llMeRow, is the root itself rather than a looked-up child, so only the two text views are
 * searched by ID.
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

public final class ItemMeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind stores the root in both.
   */
  @NonNull
  public final LinearLayout llMeRow;

  @NonNull
  public final TextView tvMeRowTitle;

  @NonNull
  public final TextView tvMeRowValue;

  private ItemMeRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMeRow,
      @NonNull TextView tvMeRowTitle, @NonNull TextView tvMeRowValue) {
    this.rootView = rootView;
    this.llMeRow = llMeRow;
    this.tvMeRowTitle = tvMeRowTitle;
    this.tvMeRowValue = tvMeRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, so llMeRow can never be missing. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout llMeRow = (LinearLayout) rootView;

      id = R.id.tvMeRowTitle;
      TextView tvMeRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeRowTitle == null) {
        break missingId;
      }

      id = R.id.tvMeRowValue;
      TextView tvMeRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMeRowValue == null) {
        break missingId;
      }

      return new ItemMeRowBinding((LinearLayout) rootView, llMeRow, tvMeRowTitle, tvMeRowValue);
    }
    // Only the title or value lookup can lead here, so the reported ID is one of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
