/*
 * Binds the fragment_challenge layout's RecyclerView and its star and unlocked texts to typed
 * fields. inflate builds the view tree and passes its root to bind. bind looks up the three
 * children in order and returns a binding only if all are found, or throws naming the first
 * missing one.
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

public final class FragmentChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final TextView tvChallengeStars;

  @NonNull
  public final TextView tvChallengeUnlocked;

  private FragmentChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChallenges, @NonNull TextView tvChallengeStars,
      @NonNull TextView tvChallengeUnlocked) {
    this.rootView = rootView;
    this.rvChallenges = rvChallenges;
    this.tvChallengeStars = tvChallengeStars;
    this.tvChallengeUnlocked = tvChallengeUnlocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return, and id then still holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.rvChallenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.tvChallengeStars;
      TextView tvChallengeStars = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeStars == null) {
        break missingId;
      }

      id = R.id.tvChallengeUnlocked;
      TextView tvChallengeUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeUnlocked == null) {
        break missingId;
      }

      return new FragmentChallengeBinding((LinearLayout) rootView, rvChallenges, tvChallengeStars,
          tvChallengeUnlocked);
    }
    // Example: if rvChallenges is found but tvChallengeStars is not, the message names
    // tvChallengeStars and tvChallengeUnlocked is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
