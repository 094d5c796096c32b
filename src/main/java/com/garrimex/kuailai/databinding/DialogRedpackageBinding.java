/*
 * Binds the dialog_redpackage layout: under a LinearLayout root it keeps a FrameLayout, a Lottie
 * LottieAnimationView, a RelativeLayout, a LinearLayout and two TextViews. The static inflate
 * methods create the tree and pass it to bind, which finds each child by ID in declaration order
 * and builds the instance only when all six exist. Callers then reach the views through the public
 * final fields and the root through getRoot.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrimex.kuailai.R;

public final class DialogRedpackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdContainerVideoRed;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout rlAdContainer;

  /**
   * Held as a LinearLayout, as bind's lookup for rl_video_redbag requires; a view of another class
   * under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlVideoRedbag;

  @NonNull
  public final TextView tvRedbagMax;

  @NonNull
  public final TextView tvRewardGiveUp;

  private DialogRedpackageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdContainerVideoRed,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout rlAdContainer,
      @NonNull LinearLayout rlVideoRedbag, @NonNull TextView tvRedbagMax,
      @NonNull TextView tvRewardGiveUp) {
    this.rootView = rootView;
    this.flAdContainerVideoRed = flAdContainerVideoRed;
    this.lottieAnimationView = lottieAnimationView;
    this.rlAdContainer = rlAdContainer;
    this.rlVideoRedbag = rlVideoRedbag;
    this.tvRedbagMax = tvRedbagMax;
    this.tvRewardGiveUp = tvRewardGiveUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView below throws
   * NullPointerException.
   */
  @NonNull
  public static DialogRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redpackage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpackageBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_ad_container_video_red;
      missingId = "flAdContainerVideoRed";
      FrameLayout flAdContainerVideoRed = rootView.findViewById(id);
      if (flAdContainerVideoRed == null) {
        break missingId;
      }

      // Here the resource ID and the field share one name, so a missing view is reported as
      // "lottieAnimationView".
      id = R.id.lottieAnimationView;
      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rl_ad_container;
      missingId = "rlAdContainer";
      RelativeLayout rlAdContainer = rootView.findViewById(id);
      if (rlAdContainer == null) {
        break missingId;
      }

      id = R.id.rl_video_redbag;
      missingId = "rlVideoRedbag";
      LinearLayout rlVideoRedbag = rootView.findViewById(id);
      if (rlVideoRedbag == null) {
        break missingId;
      }

      id = R.id.tv_redbag_max;
      missingId = "tvRedbagMax";
      TextView tvRedbagMax = rootView.findViewById(id);
      if (tvRedbagMax == null) {
        break missingId;
      }

      id = R.id.tv_reward_give_up;
      missingId = "tvRewardGiveUp";
      TextView tvRewardGiveUp = rootView.findViewById(id);
      if (tvRewardGiveUp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of the root still throws
      // ClassCastException if it is not a LinearLayout.
      return new DialogRedpackageBinding((LinearLayout) rootView, flAdContainerVideoRed,
          lottieAnimationView, rlAdContainer, rlVideoRedbag, tvRedbagMax, tvRewardGiveUp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
