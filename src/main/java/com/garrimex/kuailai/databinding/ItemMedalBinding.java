/*
 * Binds the item_medal layout, a LinearLayout root with nine looked-up children: an ImageView,
 * several TextViews, two LinearLayouts and a ProgressBar inside a RelativeLayout with its own
 * label. Both inflate overloads lead to bind, which resolves the children in a fixed order. It
 * either returns a binding with every field set or throws, naming the first view not found.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGetMedal;

  /**
   * progressBar, rlProgress and tvProgress set this binding apart from ItemMedalShBinding, which
   * looks up the same other six ids but not these three.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAlreadyGet;

  @NonNull
  public final TextView tvExchangeCoin;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvProgress;

  private ItemMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedalIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGetMedal,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvAlreadyGet, @NonNull TextView tvExchangeCoin,
      @NonNull TextView tvMedalName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivMedalIcon = ivMedalIcon;
    this.llContent = llContent;
    this.llGetMedal = llGetMedal;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvAlreadyGet = tvAlreadyGet;
    this.tvExchangeCoin = tvExchangeCoin;
    this.tvMedalName = tvMedalName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the intended container with attachToParent false gives the root that container's
    // layout params without adding it. If attachToParent is true the root is added below, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks out with missingId already set. For example, if ll_getMedal is
    // absent, the third check breaks and the exception reads "Missing required view with ID:
    // llGetMedal", and the remaining six lookups never run.
    missingId: {
      missingId = "ivMedalIcon";
      ImageView ivMedalIcon = rootView.findViewById(R.id.iv_medalIcon);
      if (ivMedalIcon == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llGetMedal";
      LinearLayout llGetMedal = rootView.findViewById(R.id.ll_getMedal);
      if (llGetMedal == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rlProgress";
      RelativeLayout rlProgress = rootView.findViewById(R.id.rl_progress);
      if (rlProgress == null) {
        break missingId;
      }

      missingId = "tvAlreadyGet";
      TextView tvAlreadyGet = rootView.findViewById(R.id.tv_alreadyGet);
      if (tvAlreadyGet == null) {
        break missingId;
      }

      missingId = "tvExchangeCoin";
      TextView tvExchangeCoin = rootView.findViewById(R.id.tv_exchangeCoin);
      if (tvExchangeCoin == null) {
        break missingId;
      }

      missingId = "tvMedalName";
      TextView tvMedalName = rootView.findViewById(R.id.tv_medalName);
      if (tvMedalName == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise a ClassCastException is
      // thrown here even though every child was found.
      return new ItemMedalBinding((LinearLayout) rootView, ivMedalIcon, llContent, llGetMedal,
          progressBar, rlProgress, tvAlreadyGet, tvExchangeCoin, tvMedalName, tvProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
