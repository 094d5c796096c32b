/*
 * Binds the layout_dialog_bottom_ad layout, resolving nine required child views into final fields
 * beside a RelativeLayout root. Two of those views are the app's own MoveAroundFrameLayout and
 * RoundRectLayout. inflate only creates the tree and, if asked, adds it to a parent. All lookups
 * live in bind, which checks each view in turn and builds the binding only when every one is
 * present. An absent view aborts binding with a NullPointerException naming it, so callers never
 * receive a partly filled binding.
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
import com.garrimex.kuailai.widget.MoveAroundFrameLayout;
import com.garrimex.kuailai.widget.RoundRectLayout;

public final class LayoutDialogBottomAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as RelativeLayout. bind assigns the generic findViewById result to this type, so the
   * ll_adLayout element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout llAdLayout;

  @NonNull
  public final LinearLayout llInfoADView;

  @NonNull
  public final MoveAroundFrameLayout mflLayout;

  @NonNull
  public final RelativeLayout rlExpressADView;

  @NonNull
  public final RoundRectLayout rlExpressContent;

  @NonNull
  public final TextView tvAdDetail;

  @NonNull
  public final TextView tvAdTitle;

  private LayoutDialogBottomAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdImg,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout llAdLayout,
      @NonNull LinearLayout llInfoADView, @NonNull MoveAroundFrameLayout mflLayout,
      @NonNull RelativeLayout rlExpressADView, @NonNull RoundRectLayout rlExpressContent,
      @NonNull TextView tvAdDetail, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.ivAdImg = ivAdImg;
    this.ivLogo = ivLogo;
    this.llAdLayout = llAdLayout;
    this.llInfoADView = llInfoADView;
    this.mflLayout = mflLayout;
    this.rlExpressADView = rlExpressADView;
    this.rlExpressContent = rlExpressContent;
    this.tvAdDetail = tvAdDetail;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind is handed the layout's own RelativeLayout
    // rather than the parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_ad, parent, false);
    // Requires a non-null parent when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomAdBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The nine lookups run in field order. Example: if mfl_layout is missing, the four earlier
    // views are found, missingId ends as mflLayout, and rl_expressADView onward is skipped.
    missingId: {
      missingId = "ivAdImg";
      ImageView ivAdImg = rootView.findViewById(R.id.iv_adImg);
      if (ivAdImg == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "llAdLayout";
      RelativeLayout llAdLayout = rootView.findViewById(R.id.ll_adLayout);
      if (llAdLayout == null) {
        break missingId;
      }

      missingId = "llInfoADView";
      LinearLayout llInfoADView = rootView.findViewById(R.id.ll_infoADView);
      if (llInfoADView == null) {
        break missingId;
      }

      missingId = "mflLayout";
      // findViewById is generic, so the result is cast to MoveAroundFrameLayout on assignment. If
      // mfl_layout exists but is another view type, this throws ClassCastException instead of
      // reaching the missing-view check.
      MoveAroundFrameLayout mflLayout = rootView.findViewById(R.id.mfl_layout);
      if (mflLayout == null) {
        break missingId;
      }

      missingId = "rlExpressADView";
      RelativeLayout rlExpressADView = rootView.findViewById(R.id.rl_expressADView);
      if (rlExpressADView == null) {
        break missingId;
      }

      missingId = "rlExpressContent";
      RoundRectLayout rlExpressContent = rootView.findViewById(R.id.rl_expressContent);
      if (rlExpressContent == null) {
        break missingId;
      }

      missingId = "tvAdDetail";
      TextView tvAdDetail = rootView.findViewById(R.id.tv_adDetail);
      if (tvAdDetail == null) {
        break missingId;
      }

      missingId = "tvAdTitle";
      TextView tvAdTitle = rootView.findViewById(R.id.tv_adTitle);
      if (tvAdTitle == null) {
        break missingId;
      }

      // Reached only after all nine views are found. The root itself must be a RelativeLayout for
      // this cast to succeed.
      return new LayoutDialogBottomAdBinding((RelativeLayout) rootView, ivAdImg, ivLogo,
          llAdLayout, llInfoADView, mflLayout, rlExpressADView, rlExpressContent, tvAdDetail,
          tvAdTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
