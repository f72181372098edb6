/*
 * Binds the item_challenge_cell layout: one grid cell showing a symbol.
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
 * Wraps one cell card and its only child, the symbol text. Instances come only from bind, so
 * tvCellSymbol is never null on an instance.
 */
public final class ItemChallengeCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCellSymbol;

  private ItemChallengeCellBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvCellSymbol) {
    this.rootView = rootView;
    this.tvCellSymbol = tvCellSymbol;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return the parent rather than the cell, so attach is false
    // here and the cell is added by hand below.
    View root = inflater.inflate(R.layout.item_challenge_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCellBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the single break leads straight to the exception below.
    missingId: {
      id = R.id.tvCellSymbol;
      TextView tvCellSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCellSymbol == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws.
      return new ItemChallengeCellBinding((MaterialCardView) rootView, tvCellSymbol);
    }
    // Reached only when tvCellSymbol was not found; its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
