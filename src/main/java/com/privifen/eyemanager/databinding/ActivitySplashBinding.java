/*
 * Binds the activity_splash layout, whose root is a FrameLayout, to typed fields for a countdown
 * frame, a logo image and two text views. inflate builds the tree and passes it to bind. bind
 * looks up the four views in a fixed order and throws on the first one that is missing; otherwise
 * it passes them, with the cast root, to the private constructor.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.eyemanager.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other layouts bound here, so
   * getRoot returns a FrameLayout and bind's cast expects one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout countdownContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCountdown;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout countdownContainer, @NonNull ImageView ivLogo,
      @NonNull TextView tvAppName, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.countdownContainer = countdownContainer;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, yet the view is added only by
    // the explicit addView call.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countdownContainer;
      FrameLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, countdownContainer, ivLogo,
          tvAppName, tvCountdown);
    }
    // Reached only through a break; for example, if ivLogo is absent, countdownContainer was
    // already found, id holds R.id.ivLogo, and tvAppName and tvCountdown are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
