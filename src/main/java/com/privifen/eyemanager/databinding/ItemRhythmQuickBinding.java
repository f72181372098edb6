/*
 * Provides typed access to the item_rhythm_quick card: an icon image and two text views, one named
 * title and one value. The single-argument inflate delegates to the three-argument one. That
 * overload inflates without attaching, optionally adds the card to parent, then calls bind to
 * resolve the three children by ID.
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
 * Memo
 *  1. “Binding 帮你拿 View” 这个方法属于整个项目的代码生成阶段
 */

public final class ItemRhythmQuickBinding implements ViewBinding {
  /**
   * bind casts the incoming root to MaterialCardView, so this field can only hold that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivQuickIcon;

  @NonNull
  public final TextView tvQuickTitle;

  @NonNull
  public final TextView tvQuickValue;

  private ItemRhythmQuickBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivQuickIcon, @NonNull TextView tvQuickTitle,
      @NonNull TextView tvQuickValue) {
    this.rootView = rootView;
    this.ivQuickIcon = ivQuickIcon;
    this.tvQuickTitle = tvQuickTitle;
    this.tvQuickValue = tvQuickValue;
  }

  // 获取布局文件的 根 View
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  // inflate：拿到 XML 布局文件的根 View，参数：LayoutInflater、ViewGroup、boolean
  @NonNull
  public static ItemRhythmQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the card comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemRhythmQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rhythm_quick, parent, false);
    // Here parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root); // bind：在这个根 View 里面，把需要的控件找出来，参数：View
  }

  // -----------------Binding 帮你拿 View----------------------------------------------
  @NonNull
  public static ItemRhythmQuickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the error path can name it; the icon is checked first,
      // then title, then value.
      id = R.id.ivQuickIcon;
      ImageView ivQuickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickIcon == null) {
        break missingId;
      }

      id = R.id.tvQuickTitle;
      TextView tvQuickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTitle == null) {
        break missingId;
      }

      id = R.id.tvQuickValue;
      TextView tvQuickValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickValue == null) {
        break missingId;
      }

      return new ItemRhythmQuickBinding((MaterialCardView) rootView, ivQuickIcon, tvQuickTitle,
          tvQuickValue);
    }
    // Example: a layout lacking tvQuickValue passes the first two checks and reports that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
