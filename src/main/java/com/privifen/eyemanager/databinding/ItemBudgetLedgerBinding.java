/*
 * Binds the item_budget_ledger layout: one eye-budget ledger row with its points change, title,
 * time, note, sync line and the edit and delete buttons.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import com.privifen.eyemanager.R;

/**
 * Holds typed handles for one ledger row from item_budget_ledger: two buttons and five text views
 * inside a MaterialCardView root, all found before an instance exists.
 */
public final class ItemBudgetLedgerBinding implements ViewBinding {
  /**
   * getRoot returns it as a MaterialCardView, so callers can reach card styling methods without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Delete and edit-note are distinct buttons. The binding attaches no listeners, so each row's
   * actions come from whoever holds the binding.
   */
  @NonNull
  public final MaterialButton btnLedgerDelete;

  @NonNull
  public final MaterialButton btnLedgerEditNote;

  @NonNull
  public final TextView tvLedgerDelta;

  @NonNull
  public final TextView tvLedgerNote;

  @NonNull
  public final TextView tvLedgerSync;

  @NonNull
  public final TextView tvLedgerTime;

  @NonNull
  public final TextView tvLedgerTitle;

  /**
   * The constructor is private, so instances come only from bind after all seven lookups have
   * succeeded.
   */
  private ItemBudgetLedgerBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnLedgerDelete, @NonNull MaterialButton btnLedgerEditNote, @NonNull TextView tvLedgerDelta, @NonNull TextView tvLedgerNote, @NonNull TextView tvLedgerSync, @NonNull TextView tvLedgerTime, @NonNull TextView tvLedgerTitle) {
    this.rootView = rootView;
    this.btnLedgerDelete = btnLedgerDelete;
    this.btnLedgerEditNote = btnLedgerEditNote;
    this.tvLedgerDelta = tvLedgerDelta;
    this.tvLedgerNote = tvLedgerNote;
    this.tvLedgerSync = tvLedgerSync;
    this.tvLedgerTime = tvLedgerTime;
    this.tvLedgerTitle = tvLedgerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // This parentless form drops the card's XML layout params. The three-argument form with
    // attachToParent false keeps them without attaching, which suits a RecyclerView that adds rows
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_budget_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetLedgerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically, btnLedgerDelete first and tvLedgerTitle last, and stop at the
    // first miss. With tvLedgerNote and tvLedgerTime both absent, only tvLedgerNote is named. id
    // is set before each lookup so the break carries it out of the block.
    missingId: {
      id = R.id.btnLedgerDelete;
      MaterialButton btnLedgerDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnLedgerDelete == null) {
        break missingId;
      }

      id = R.id.btnLedgerEditNote;
      MaterialButton btnLedgerEditNote = ViewBindings.findChildViewById(rootView, id);
      if (btnLedgerEditNote == null) {
        break missingId;
      }

      id = R.id.tvLedgerDelta;
      TextView tvLedgerDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerDelta == null) {
        break missingId;
      }

      id = R.id.tvLedgerNote;
      TextView tvLedgerNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerNote == null) {
        break missingId;
      }

      id = R.id.tvLedgerSync;
      TextView tvLedgerSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerSync == null) {
        break missingId;
      }

      id = R.id.tvLedgerTime;
      TextView tvLedgerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerTime == null) {
        break missingId;
      }

      id = R.id.tvLedgerTitle;
      TextView tvLedgerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView. Any other root type
      // throws ClassCastException here.
      return new ItemBudgetLedgerBinding((MaterialCardView) rootView, btnLedgerDelete, btnLedgerEditNote, tvLedgerDelta, tvLedgerNote, tvLedgerSync, tvLedgerTime, tvLedgerTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName maps it to a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
