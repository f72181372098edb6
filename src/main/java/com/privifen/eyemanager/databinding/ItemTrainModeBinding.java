/*
 * Binds the item_train_mode layout: a training mode card with its title and description.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.privifen.eyemanager.R;

/**
 * Holds the mode card and its title and description views, found once at bind time. Adapters can
 * then set text through these fields without repeated lookups.
 */
public final class ItemTrainModeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvTrainModeDesc;

  @NonNull
  public final TextView tvTrainModeTitle;

  /**
   * Private so every instance goes through bind's checks first.
   */
  private ItemTrainModeBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvTrainModeDesc, @NonNull TextView tvTrainModeTitle) {
    this.rootView = rootView;
    this.tvTrainModeDesc = tvTrainModeDesc;
    this.tvTrainModeTitle = tvTrainModeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done afterwards so the
    // returned view is this card and not the parent.
    View root = inflater.inflate(R.layout.item_train_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainModeBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked description first, then title. If both are missing, the message names
    // tvTrainModeDesc.
    missingId: {
      id = R.id.tvTrainModeDesc;
      TextView tvTrainModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainModeDesc == null) {
        break missingId;
      }

      id = R.id.tvTrainModeTitle;
      TextView tvTrainModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainModeTitle == null) {
        break missingId;
      }

      // Cast to MaterialCardView; a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemTrainModeBinding((MaterialCardView) rootView, tvTrainModeDesc, tvTrainModeTitle);
    }
    // id still holds the id that failed the lookup, so the resource name reported is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
