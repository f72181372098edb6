/*
 * Binds the views of the fragment_article_list layout to typed fields. These cover a featured
 * article card with its badge, title, subtitle, minutes and progress texts, plus a chip group, a
 * banner image, the article RecyclerView and an empty-state text. inflate turns the layout into a
 * view tree and hands the root to bind. bind searches the root's descendants for each id and
 * throws as soon as one is absent, so a binding exists only when all ten children were found. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.privifen.eyemanager.R;

/**
 * Holds direct references to the views, so repeated findViewById calls are not needed while the
 * fragment's view lives.
 */
public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardArticleFeatured;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView ivArticleBanner;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvArticleEmpty;

  @NonNull
  public final TextView tvArticleFeaturedBadge;

  @NonNull
  public final TextView tvArticleFeaturedSub;

  @NonNull
  public final TextView tvArticleFeaturedTitle;

  @NonNull
  public final TextView tvArticleMinutes;

  @NonNull
  public final TextView tvArticleProgress;

  private FragmentArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardArticleFeatured, @NonNull ChipGroup chipGroup,
      @NonNull ImageView ivArticleBanner, @NonNull RecyclerView rvArticles,
      @NonNull TextView tvArticleEmpty, @NonNull TextView tvArticleFeaturedBadge,
      @NonNull TextView tvArticleFeaturedSub, @NonNull TextView tvArticleFeaturedTitle,
      @NonNull TextView tvArticleMinutes, @NonNull TextView tvArticleProgress) {
    this.rootView = rootView;
    this.cardArticleFeatured = cardArticleFeatured;
    this.chipGroup = chipGroup;
    this.ivArticleBanner = ivArticleBanner;
    this.rvArticles = rvArticles;
    this.tvArticleEmpty = tvArticleEmpty;
    this.tvArticleFeaturedBadge = tvArticleFeaturedBadge;
    this.tvArticleFeaturedSub = tvArticleFeaturedSub;
    this.tvArticleFeaturedTitle = tvArticleFeaturedTitle;
    this.tvArticleMinutes = tvArticleMinutes;
    this.tvArticleProgress = tvArticleProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here even when true is requested; the parent is only
    // used for layout params, and attaching happens in the next step, so a null parent with
    // attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id to id before searching, so when a break exits the block, id is
    // the first missing view. Each found view is assigned through a generic return, so a view of
    // the wrong class under a given id throws ClassCastException at that assignment.
    missingId: {
      id = R.id.cardArticleFeatured;
      MaterialCardView cardArticleFeatured = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleFeatured == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.ivArticleBanner;
      ImageView ivArticleBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleBanner == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tvArticleEmpty;
      TextView tvArticleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleEmpty == null) {
        break missingId;
      }

      id = R.id.tvArticleFeaturedBadge;
      TextView tvArticleFeaturedBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleFeaturedBadge == null) {
        break missingId;
      }

      id = R.id.tvArticleFeaturedSub;
      TextView tvArticleFeaturedSub = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleFeaturedSub == null) {
        break missingId;
      }

      id = R.id.tvArticleFeaturedTitle;
      TextView tvArticleFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.tvArticleMinutes;
      TextView tvArticleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleMinutes == null) {
        break missingId;
      }

      id = R.id.tvArticleProgress;
      TextView tvArticleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast to LinearLayout is the last
      // check.
      return new FragmentArticleListBinding((LinearLayout) rootView, cardArticleFeatured, chipGroup,
          ivArticleBanner, rvArticles, tvArticleEmpty, tvArticleFeaturedBadge, tvArticleFeaturedSub,
          tvArticleFeaturedTitle, tvArticleMinutes, tvArticleProgress);
    }
    // Example: if cardArticleFeatured, chipGroup and ivArticleBanner exist but rvArticles does
    // not, the search stops after four lookups and the message names rvArticles; the six text
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
