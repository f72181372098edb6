/*
 * Binds the fragment_record layout to typed fields: a weekly ProgressBar, a WeekBarChartView
 * chart, the records RecyclerView with its empty text, a clear control and the total, week,
 * training, vision and other summary texts. inflate builds the view tree and passes its root to
 * bind. bind looks up all ten children in order and builds the binding only if each is present.
 * The root must be a LinearLayout.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.eyemanager.R;
import com.privifen.eyemanager.ui.view.WeekBarChartView;

/**
 * All references are final and set once in the private constructor, so a binding keeps the views
 * it was built from.
 */
public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar barWeek;

  /**
   * Although named as a button, it is typed as TextView, so the layout may use any TextView
   * subclass for it.
   */
  @NonNull
  public final TextView btnClearRecords;

  /**
   * The field type is the app's own WeekBarChartView, so the layout element under chartWeek must
   * be that class or a subclass.
   */
  @NonNull
  public final WeekBarChartView chartWeek;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvRecordOther;

  @NonNull
  public final TextView tvRecordTotal;

  @NonNull
  public final TextView tvRecordTraining;

  @NonNull
  public final TextView tvRecordVision;

  @NonNull
  public final TextView tvRecordWeek;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar barWeek,
      @NonNull TextView btnClearRecords, @NonNull WeekBarChartView chartWeek,
      @NonNull RecyclerView rvRecords, @NonNull TextView tvRecordEmpty,
      @NonNull TextView tvRecordOther, @NonNull TextView tvRecordTotal,
      @NonNull TextView tvRecordTraining, @NonNull TextView tvRecordVision,
      @NonNull TextView tvRecordWeek) {
    this.rootView = rootView;
    this.barWeek = barWeek;
    this.btnClearRecords = btnClearRecords;
    this.chartWeek = chartWeek;
    this.rvRecords = rvRecords;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvRecordOther = tvRecordOther;
    this.tvRecordTotal = tvRecordTotal;
    this.tvRecordTraining = tvRecordTraining;
    this.tvRecordVision = tvRecordVision;
    this.tvRecordWeek = tvRecordWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it naming the failed lookup; the search
    // order matches the field order.
    missingId: {
      id = R.id.barWeek;
      ProgressBar barWeek = ViewBindings.findChildViewById(rootView, id);
      if (barWeek == null) {
        break missingId;
      }

      id = R.id.btnClearRecords;
      TextView btnClearRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecords == null) {
        break missingId;
      }

      id = R.id.chartWeek;
      // The generic lookup casts to WeekBarChartView here, so a different view class under
      // chartWeek throws ClassCastException at this line.
      WeekBarChartView chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      id = R.id.rvRecords;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.tvRecordEmpty;
      TextView tvRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tvRecordOther;
      TextView tvRecordOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOther == null) {
        break missingId;
      }

      id = R.id.tvRecordTotal;
      TextView tvRecordTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTotal == null) {
        break missingId;
      }

      id = R.id.tvRecordTraining;
      TextView tvRecordTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTraining == null) {
        break missingId;
      }

      id = R.id.tvRecordVision;
      TextView tvRecordVision = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVision == null) {
        break missingId;
      }

      id = R.id.tvRecordWeek;
      TextView tvRecordWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWeek == null) {
        break missingId;
      }

      // Reached only after all ten children were found; the last check is the cast of the root
      // itself.
      return new FragmentRecordBinding((LinearLayout) rootView, barWeek, btnClearRecords, chartWeek,
          rvRecords, tvRecordEmpty, tvRecordOther, tvRecordTotal, tvRecordTraining, tvRecordVision,
          tvRecordWeek);
    }
    // Example: if barWeek and btnClearRecords exist but chartWeek does not, id is R.id.chartWeek,
    // the message names it, and the seven later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
