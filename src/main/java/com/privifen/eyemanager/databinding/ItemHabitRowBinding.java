/*
 * Gives typed access to the item_habit_row layout: a card root plus a dot container and two text
 * views. inflate parses the layout and passes its root to bind. bind looks each child up by ID,
 * stops at the first one that is absent, and otherwise returns a holder through the private
 * constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.privifen.eyemanager.R;

public final class ItemHabitRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to
   * MaterialCardView, so any other root class throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llHabitDots;

  @NonNull
  public final TextView tvHabitRowDesc;

  @NonNull
  public final TextView tvHabitRowTitle;

  private ItemHabitRowBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout llHabitDots,
      @NonNull TextView tvHabitRowDesc, @NonNull TextView tvHabitRowTitle) {
    this.rootView = rootView;
    this.llHabitDots = llHabitDots;
    this.tvHabitRowDesc = tvHabitRowDesc;
    this.tvHabitRowTitle = tvHabitRowTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_habit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break.
    missingId: {
      id = R.id.llHabitDots;
      LinearLayout llHabitDots = ViewBindings.findChildViewById(rootView, id);
      if (llHabitDots == null) {
        break missingId;
      }

      id = R.id.tvHabitRowDesc;
      TextView tvHabitRowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitRowDesc == null) {
        break missingId;
      }

      id = R.id.tvHabitRowTitle;
      TextView tvHabitRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitRowTitle == null) {
        break missingId;
      }

      return new ItemHabitRowBinding((MaterialCardView) rootView, llHabitDots, tvHabitRowDesc,
          tvHabitRowTitle);
    }
    // Reached only through a break. Lookups run in the order dots, description, title, so the
    // first missing one is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
