/*
 * Binds the views of the dialog_privacy_guide layout to typed fields, so callers reach both
 * buttons, the agreement checkbox and the text views without looking each one up again. Each
 * inflate overload inflates the layout and passes its root to bind. bind resolves every required
 * child by id and builds the single immutable instance. A caller that already holds an inflated
 * root can call bind directly, but that root must be a LinearLayout.
 */
package com.privifen.eyemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.privifen.eyemanager.R;

/**
 * The constructor is private, so instances come only from the static factories; all fields are
 * final, so a binding keeps the views it was built with.
 */
public final class DialogPrivacyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDisagree;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llPrivacyRoot;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  private DialogPrivacyGuideBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAgree,
      @NonNull MaterialButton btnDisagree, @NonNull CheckBox cbAgree,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llPrivacyRoot,
      @NonNull ScrollView svContent, @NonNull TextView tvIntro,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbAgree = cbAgree;
    this.llFooter = llFooter;
    this.llPrivacyRoot = llPrivacyRoot;
    this.svContent = svContent;
    this.tvIntro = tvIntro;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, while attaching is
    // done separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up, so a break leaves it naming the first missing view; lookups
    // run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      MaterialButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      // The root itself serves as llPrivacyRoot, so it is cast rather than searched for and is
      // never reported missing.
      LinearLayout llPrivacyRoot = (LinearLayout) rootView;

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new DialogPrivacyGuideBinding((LinearLayout) rootView, btnAgree, btnDisagree, cbAgree,
          llFooter, llPrivacyRoot, svContent, tvIntro, tvPrivacyPolicy, tvUserAgreement);
    }
    // Example: if btn_agree is found but btn_disagree is not, id still equals R.id.btn_disagree,
    // and the message ends with that view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
