/*
 * Turns the item_habit layout into a holder of its card root and four child views. Both inflate
 * overloads parse the XML and pass the new root to bind, which finds each child by ID and builds
 * the holder. bind also works on a view inflated elsewhere. Every reference is final, so one
 * holder stays tied to one view tree.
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

/**
 * Memo
 *  1. ViewBinding 通用写法：inflate(...) 负责解析 XML  bind(...) 负责找 View
 *  2. 后面这行：return new ItemHabitBinding(...)，就是 bind()的返回值。
 */

public final class ItemHabitBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llHabitDots;

  @NonNull
  public final TextView tvHabitDesc;

  @NonNull
  public final TextView tvHabitTitle;

  @NonNull
  public final TextView tvHabitValue;

  private ItemHabitBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout llHabitDots,
      @NonNull TextView tvHabitDesc, @NonNull TextView tvHabitTitle,
      @NonNull TextView tvHabitValue) {
    this.rootView = rootView;
    this.llHabitDots = llHabitDots;
    this.tvHabitDesc = tvHabitDesc;
    this.tvHabitTitle = tvHabitTitle;
    this.tvHabitValue = tvHabitValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false. Attaching here would make inflate return the
    // parent, not the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_habit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.llHabitDots;
      LinearLayout llHabitDots = ViewBindings.findChildViewById(rootView, id);
      if (llHabitDots == null) {
        break missingId;
      }

      id = R.id.tvHabitDesc;
      TextView tvHabitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitDesc == null) {
        break missingId;
      }

      id = R.id.tvHabitTitle;
      TextView tvHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitTitle == null) {
        break missingId;
      }

      id = R.id.tvHabitValue;
      TextView tvHabitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitValue == null) {
        break missingId;
      }

      // VB用法 --> return new 类(传参)
      return new ItemHabitBinding((MaterialCardView) rootView, llHabitDots, tvHabitDesc,
          tvHabitTitle, tvHabitValue);
    }
    // For example, if only the second lookup fails, id is R.id.tvHabitDesc, and the message ends
    // with its full name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
