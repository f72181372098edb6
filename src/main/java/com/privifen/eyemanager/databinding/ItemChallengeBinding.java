/*
 * Binds the item_challenge layout: one level card with its number, title, stars and lock icon.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.privifen.eyemanager.R;

/**
 * Holds the card root and its four child views, each looked up once, so callers read fields
 * instead of calling findViewById on every bind. An instance can only come from bind, which has
 * already checked all four views.
 */
public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivLevelLock;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvLevelStars;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Private so every instance goes through bind's checks first.
   */
  private ItemChallengeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivLevelLock, @NonNull TextView tvLevelNumber, @NonNull TextView tvLevelStars, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.ivLevelLock = ivLevelLock;
    this.tvLevelNumber = tvLevelNumber;
    this.tvLevelStars = tvLevelStars;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the card; the parent it is later
    // added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the card. Attach stays
    // false because attaching inside inflate would return the parent instead of the card. The card
    // is added below instead, so bind always receives the card itself.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labelled block is the failure path; reaching the return inside it is
    // the success path.
    missingId: {
      id = R.id.ivLevelLock;
      ImageView ivLevelLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLock == null) {
        break missingId;
      }

      id = R.id.tvLevelNumber;
      TextView tvLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tvLevelStars;
      TextView tvLevelStars = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStars == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemChallengeBinding((MaterialCardView) rootView, ivLevelLock, tvLevelNumber, tvLevelStars, tvLevelTitle);
    }
    // The numeric id becomes its resource name, so the message names the missing view, such as
    // tvLevelTitle, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
