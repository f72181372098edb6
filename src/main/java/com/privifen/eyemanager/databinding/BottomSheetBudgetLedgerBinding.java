/*
 * Binds the bottom_sheet_budget_ledger layout to typed fields for a RecyclerView and a TextView.
 * inflate creates the tree and passes it to bind, which requires both views below a LinearLayout
 * root and otherwise throws, naming the missing id.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.eyemanager.R;

public final class BottomSheetBudgetLedgerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBudgetLedger;

  @NonNull
  public final TextView tvLedgerEmpty;

  private BottomSheetBudgetLedgerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBudgetLedger, @NonNull TextView tvLedgerEmpty) {
    this.rootView = rootView;
    this.rvBudgetLedger = rvBudgetLedger;
    this.tvLedgerEmpty = tvLedgerEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBudgetLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBudgetLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the addView below is the only place where the root
    // joins parent.
    View root = inflater.inflate(R.layout.bottom_sheet_budget_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBudgetLedgerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rvBudgetLedger is checked before tvLedgerEmpty, so when both are missing the exception
      // names rvBudgetLedger.
      id = R.id.rvBudgetLedger;
      RecyclerView rvBudgetLedger = ViewBindings.findChildViewById(rootView, id);
      if (rvBudgetLedger == null) {
        break missingId;
      }

      id = R.id.tvLedgerEmpty;
      TextView tvLedgerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerEmpty == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout; a different root type
      // throws ClassCastException here, after both lookups passed.
      return new BottomSheetBudgetLedgerBinding((LinearLayout) rootView, rvBudgetLedger,
          tvLedgerEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
