/*
 * Binds the activity_points layout: toolbar, points total, level and progress to the next level,
 * and the badge list.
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

import com.google.android.material.appbar.MaterialToolbar;

import com.privifen.eyemanager.R;

/**
 * Holds typed handles for the six views of activity_points, three of them TextViews, plus the
 * LinearLayout root. All are non-null, because bind throws before construction if any is absent.
 */
public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressPoints;

  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPointsLevel;

  @NonNull
  public final TextView tvPointsNext;

  @NonNull
  public final TextView tvPointsTotal;

  /**
   * The constructor is private, so instances come only from bind or the inflate overloads, which
   * pass it nothing but views that were found.
   */
  private ActivityPointsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressPoints, @NonNull RecyclerView rvBadges, @NonNull MaterialToolbar toolbar, @NonNull TextView tvPointsLevel, @NonNull TextView tvPointsNext, @NonNull TextView tvPointsTotal) {
    this.rootView = rootView;
    this.progressPoints = progressPoints;
    this.rvBadges = rvBadges;
    this.toolbar = toolbar;
    this.tvPointsLevel = tvPointsLevel;
    this.tvPointsNext = tvPointsNext;
    this.tvPointsTotal = tvPointsTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params, while attaching happens below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name and stop at the first miss: with both rvBadges
    // and tvPointsTotal absent, only rvBadges is reported. id is assigned before each lookup so
    // the break carries it out of the block.
    missingId: {
      id = R.id.progressPoints;
      ProgressBar progressPoints = ViewBindings.findChildViewById(rootView, id);
      if (progressPoints == null) {
        break missingId;
      }

      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPointsLevel;
      TextView tvPointsLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLevel == null) {
        break missingId;
      }

      id = R.id.tvPointsNext;
      TextView tvPointsNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNext == null) {
        break missingId;
      }

      id = R.id.tvPointsTotal;
      TextView tvPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTotal == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one. Otherwise it throws
      // ClassCastException.
      return new ActivityPointsBinding((LinearLayout) rootView, progressPoints, rvBadges, toolbar, tvPointsLevel, tvPointsNext, tvPointsTotal);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
