/*
 * Binds the agreement dialog layout: a check icon, a custom MyWebView, several text views and a
 * next-button container. inflate builds the tree from R.layout.dialog_agreement and hands it to
 * bind. bind looks up the eight children in a fixed order. It builds the instance only when every
 * child is found, and otherwise throws NullPointerException naming the first missing field.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.widget.MyWebView;

public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Typed as MyWebView, so the view under R.id.mwv_agreement must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyWebView mwvAgreement;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvClose;

  /**
   * Uses R.id.tv_next like the mobile-login layout; the lookup is scoped to this root, so the
   * shared ID does not clash.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private; instances come only from bind after every reference is checked.
   */
  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llNext, @NonNull MyWebView mwvAgreement, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreement, @NonNull TextView tvClose, @NonNull TextView tvNext,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llNext = llNext;
    this.mwvAgreement = mwvAgreement;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvClose = tvClose;
    this.tvNext = tvNext;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    // Each break skips the return and reaches the throw with the name of the lookup that failed.
    missingId: {
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "llNext";
      LinearLayout llNext = rootView.findViewById(R.id.ll_next);
      if (llNext == null) {
        break missingId;
      }

      missingId = "mwvAgreement";
      // The generic findViewById result is cast at this assignment, so a wrongly typed view throws
      // here rather than being reported as missing.
      MyWebView mwvAgreement = rootView.findViewById(R.id.mwv_agreement);
      if (mwvAgreement == null) {
        break missingId;
      }

      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvProtocol";
      TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialogAgreementBinding((LinearLayout) rootView, ivCheck, llNext, mwvAgreement,
          tvAgree, tvAgreement, tvClose, tvNext, tvProtocol);
    }
    // Example: when R.id.tv_close is absent, the first five lookups pass, missingId is "tvClose"
    // and the message ends in tvClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
