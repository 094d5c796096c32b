/*
 * Binds the coin-award dialog layout, which has a close icon, a reward content area, award and
 * timer texts, and an included bottom section. The bottom section is held as a nested
 * LayoutDialogBottomAdBinding. inflate builds the tree and calls bind, which looks up each child
 * in order. bind binds the nested section as soon as its view is found. It throws
 * NullPointerException naming the first field it cannot find.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class DialogCoinAwardBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRewardContent;

  /**
   * A binding, not a view; it is produced by LayoutDialogBottomAdBinding.bind from the view found
   * under R.id.rl_adBottomLayout.
   */
  @NonNull
  public final LayoutDialogBottomAdBinding rlAdBottomLayout;

  @NonNull
  public final TextView tvAwardDes;

  @NonNull
  public final TextView tvAwardReceive;

  @NonNull
  public final TextView tvTimerText;

  private DialogCoinAwardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRewardContent, @NonNull LayoutDialogBottomAdBinding rlAdBottomLayout,
      @NonNull TextView tvAwardDes, @NonNull TextView tvAwardReceive,
      @NonNull TextView tvTimerText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRewardContent = llRewardContent;
    this.rlAdBottomLayout = rlAdBottomLayout;
    this.tvAwardDes = tvAwardDes;
    this.tvAwardReceive = tvAwardReceive;
    this.tvTimerText = tvTimerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_coin_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinAwardBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    // The label and the variable share a name, which Java permits; every break exits to the throw
    // below.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llRewardContent";
      LinearLayout llRewardContent = rootView.findViewById(R.id.ll_rewardContent);
      if (llRewardContent == null) {
        break missingId;
      }

      missingId = "rlAdBottomLayout";
      // Looked up as a plain View, because only the nested binding's bind needs it, and it handles
      // the section's own children.
      View rlAdBottomLayout = rootView.findViewById(R.id.rl_adBottomLayout);
      if (rlAdBottomLayout == null) {
        break missingId;
      }
      // Runs before the three text lookups, so anything this call throws surfaces before they are
      // checked.
      LayoutDialogBottomAdBinding binding_rlAdBottomLayout = LayoutDialogBottomAdBinding.bind(rlAdBottomLayout);

      missingId = "tvAwardDes";
      TextView tvAwardDes = rootView.findViewById(R.id.tv_awardDes);
      if (tvAwardDes == null) {
        break missingId;
      }

      missingId = "tvAwardReceive";
      TextView tvAwardReceive = rootView.findViewById(R.id.tv_award_receive);
      if (tvAwardReceive == null) {
        break missingId;
      }

      missingId = "tvTimerText";
      TextView tvTimerText = rootView.findViewById(R.id.tv_timerText);
      if (tvTimerText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogCoinAwardBinding((RelativeLayout) rootView, ivClose, llRewardContent,
          binding_rlAdBottomLayout, tvAwardDes, tvAwardReceive, tvTimerText);
    }
    // Example: with R.id.tv_timerText missing, all earlier lookups pass, missingId is
    // "tvTimerText" and the message ends in that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
