/*
 * Maps the item_points_badge card layout to a holder with four text views named for cost,
 * description, status and title. inflate parses the card and passes it to bind. bind finds each
 * text view by ID in that order and fails fast on the first gap, so the private constructor only
 * receives views that passed those checks.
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

public final class ItemPointsBadgeBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to it; passing bind a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvBadgeCost;

  @NonNull
  public final TextView tvBadgeDesc;

  @NonNull
  public final TextView tvBadgeStatus;

  @NonNull
  public final TextView tvBadgeTitle;

  private ItemPointsBadgeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvBadgeCost, @NonNull TextView tvBadgeDesc,
      @NonNull TextView tvBadgeStatus, @NonNull TextView tvBadgeTitle) {
    this.rootView = rootView;
    this.tvBadgeCost = tvBadgeCost;
    this.tvBadgeDesc = tvBadgeDesc;
    this.tvBadgeStatus = tvBadgeStatus;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_badge, parent, false);
    if (attachToParent) {
      // Added only after inflating with attach set to false, so the value handed to bind is always
      // the new card, never parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBadgeCost;
      TextView tvBadgeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCost == null) {
        break missingId;
      }

      id = R.id.tvBadgeDesc;
      TextView tvBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDesc == null) {
        break missingId;
      }

      id = R.id.tvBadgeStatus;
      TextView tvBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeStatus == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      return new ItemPointsBadgeBinding((MaterialCardView) rootView, tvBadgeCost, tvBadgeDesc,
          tvBadgeStatus, tvBadgeTitle);
    }
    // The exception is a NullPointerException rather than a lookup error. When only
    // R.id.tvBadgeStatus is absent, for example, its text carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
