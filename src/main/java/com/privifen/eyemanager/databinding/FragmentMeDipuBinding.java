/*
 * Binds the views of the fragment_me_dipu layout to typed fields: an avatar card, a badges card, a
 * hero image, a points progress bar, a group RecyclerView and the level, points, statistics, title
 * and legal texts. Unlike the LinearLayout-rooted layouts, this root is a NestedScrollView, so
 * getRoot, the constructor and the cast in bind all use that type. inflate creates the view tree
 * and passes its root to bind. bind resolves all twelve children by id, in field order, before
 * constructing the immutable binding.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.privifen.eyemanager.R;

/**
 * The private constructor means a binding is built only by bind after every child was found, so no
 * field is ever null.
 */
public final class FragmentMeDipuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardProfileAvatar;

  /**
   * Declared as a MaterialCardView, so the view under itemMeBadges must be a card and not a plain
   * item row.
   */
  @NonNull
  public final MaterialCardView itemMeBadges;

  @NonNull
  public final ImageView ivProfileHero;

  /**
   * Held as a plain ProgressBar, so its range and value are set through the ProgressBar API.
   */
  @NonNull
  public final ProgressBar progressMePoints;

  @NonNull
  public final RecyclerView rvMeGroups;

  @NonNull
  public final TextView tvMeLegal;

  @NonNull
  public final TextView tvMeLevel;

  @NonNull
  public final TextView tvMePoints;

  @NonNull
  public final TextView tvMePointsNext;

  @NonNull
  public final TextView tvMeStatBudget;

  @NonNull
  public final TextView tvMeStatHabit;

  @NonNull
  public final TextView tvMeTitle;

  private FragmentMeDipuBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardProfileAvatar, @NonNull MaterialCardView itemMeBadges,
      @NonNull ImageView ivProfileHero, @NonNull ProgressBar progressMePoints,
      @NonNull RecyclerView rvMeGroups, @NonNull TextView tvMeLegal, @NonNull TextView tvMeLevel,
      @NonNull TextView tvMePoints, @NonNull TextView tvMePointsNext,
      @NonNull TextView tvMeStatBudget, @NonNull TextView tvMeStatHabit,
      @NonNull TextView tvMeTitle) {
    this.rootView = rootView;
    this.cardProfileAvatar = cardProfileAvatar;
    this.itemMeBadges = itemMeBadges;
    this.ivProfileHero = ivProfileHero;
    this.progressMePoints = progressMePoints;
    this.rvMeGroups = rvMeGroups;
    this.tvMeLegal = tvMeLegal;
    this.tvMeLevel = tvMeLevel;
    this.tvMePoints = tvMePoints;
    this.tvMePointsNext = tvMePointsNext;
    this.tvMeStatBudget = tvMeStatBudget;
    this.tvMeStatHabit = tvMeStatHabit;
    this.tvMeTitle = tvMeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeDipuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeDipuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching during inflation lets layout params come from the
    // parent; attaching is a separate addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me_dipu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeDipuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search, so after a break id names the first missing
    // child; no later child is searched.
    missingId: {
      id = R.id.cardProfileAvatar;
      // The generic lookup infers MaterialCardView from this declaration, so a view of another
      // class under this id throws ClassCastException here, not a missing-view error.
      MaterialCardView cardProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileAvatar == null) {
        break missingId;
      }

      id = R.id.itemMeBadges;
      MaterialCardView itemMeBadges = ViewBindings.findChildViewById(rootView, id);
      if (itemMeBadges == null) {
        break missingId;
      }

      id = R.id.ivProfileHero;
      ImageView ivProfileHero = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileHero == null) {
        break missingId;
      }

      id = R.id.progressMePoints;
      ProgressBar progressMePoints = ViewBindings.findChildViewById(rootView, id);
      if (progressMePoints == null) {
        break missingId;
      }

      id = R.id.rvMeGroups;
      RecyclerView rvMeGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvMeGroups == null) {
        break missingId;
      }

      id = R.id.tvMeLegal;
      TextView tvMeLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLegal == null) {
        break missingId;
      }

      id = R.id.tvMeLevel;
      TextView tvMeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLevel == null) {
        break missingId;
      }

      id = R.id.tvMePoints;
      TextView tvMePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMePoints == null) {
        break missingId;
      }

      id = R.id.tvMePointsNext;
      TextView tvMePointsNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMePointsNext == null) {
        break missingId;
      }

      id = R.id.tvMeStatBudget;
      TextView tvMeStatBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvMeStatBudget == null) {
        break missingId;
      }

      id = R.id.tvMeStatHabit;
      TextView tvMeStatHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeStatHabit == null) {
        break missingId;
      }

      id = R.id.tvMeTitle;
      TextView tvMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTitle == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned views; the root must really be a
      // NestedScrollView or this cast throws.
      return new FragmentMeDipuBinding((NestedScrollView) rootView, cardProfileAvatar, itemMeBadges,
          ivProfileHero, progressMePoints, rvMeGroups, tvMeLegal, tvMeLevel, tvMePoints,
          tvMePointsNext, tvMeStatBudget, tvMeStatHabit, tvMeTitle);
    }
    // Example: with the first four views present but rvMeGroups absent, id is R.id.rvMeGroups, the
    // message ends with its full resource name, and the seven text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
