/*
 * Binds the item_me_group layout, whose root is a LinearLayout, to a holder with a title text view
 * and a second LinearLayout for rows. inflate hands the newly parsed root to bind, which requires
 * both children by ID before building the holder.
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

public final class ItemMeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMeGroupRows;

  @NonNull
  public final TextView tvMeGroupTitle;

  private ItemMeGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMeGroupRows,
      @NonNull TextView tvMeGroupTitle) {
    this.rootView = rootView;
    this.llMeGroupRows = llMeGroupRows;
    this.tvMeGroupTitle = tvMeGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root get layout params from that container. It
    // also keeps the return value as the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_me_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Missing views are checked in this order, rows container before title; the first absent one
      // ends the block.
      id = R.id.llMeGroupRows;
      LinearLayout llMeGroupRows = ViewBindings.findChildViewById(rootView, id);
      if (llMeGroupRows == null) {
        break missingId;
      }

      id = R.id.tvMeGroupTitle;
      TextView tvMeGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeGroupTitle == null) {
        break missingId;
      }

      return new ItemMeGroupBinding((LinearLayout) rootView, llMeGroupRows, tvMeGroupTitle);
    }
    // Example: a root with rows but no title breaks at the second check, so id is
    // R.id.tvMeGroupTitle here and the NullPointerException message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
