/*
 * Gives typed access to sixteen child views of the fragment_zou layout under its RelativeLayout
 * root, among them a CircleProgress, four RedPackage views, two separate frame containers and
 * several TextViews. Both inflate overloads funnel into bind, which resolves the children one by
 * one and stops at the first absent one with a NullPointerException naming it. Instances are made
 * only in bind, and every field is final, so a binding keeps pointing at the same views for its
 * whole lifetime. Showing a freshly inflated layout needs a new binding.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.process.CircleProgress;
import com.garrimex.kuailai.widget.RedPackage;

public final class FragmentZouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Separate from flAdContainer: the two fields come from different ids, ad_container and
   * fl_ad_container, so the layout must contain both.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LinearLayout llAwardWay;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView stepDes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each of the four RedPackage fields needs its own id. tv_floatLeftTop is also looked up by the
   * guide dialog binding, but lookups here search only this fragment's root, so the two do not
   * interfere.
   */
  @NonNull
  public final RedPackage tvFloatLeftBottom;

  @NonNull
  public final RedPackage tvFloatLeftTop;

  @NonNull
  public final RedPackage tvFloatRightBottom;

  @NonNull
  public final RedPackage tvFloatRightTop;

  @NonNull
  public final TextView tvStepChangeCoin;

  @NonNull
  public final TextView tvWalkCalorie;

  @NonNull
  public final TextView tvWalkDistance;

  @NonNull
  public final TextView tvWalkTime;

  /**
   * Private so that bind is the only way to build an instance. It stores the references as given
   * and does no checking of its own, relying on bind to have rejected nulls.
   */
  private FragmentZouBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull CircleProgress circleProgressBar, @NonNull FrameLayout flAdContainer,
      @NonNull LinearLayout llAwardWay, @NonNull LinearLayout llRoot, @NonNull ScrollView scrollView,
      @NonNull TextView stepDes, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RedPackage tvFloatLeftBottom, @NonNull RedPackage tvFloatLeftTop,
      @NonNull RedPackage tvFloatRightBottom, @NonNull RedPackage tvFloatRightTop,
      @NonNull TextView tvStepChangeCoin, @NonNull TextView tvWalkCalorie,
      @NonNull TextView tvWalkDistance, @NonNull TextView tvWalkTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.circleProgressBar = circleProgressBar;
    this.flAdContainer = flAdContainer;
    this.llAwardWay = llAwardWay;
    this.llRoot = llRoot;
    this.scrollView = scrollView;
    this.stepDes = stepDes;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFloatLeftBottom = tvFloatLeftBottom;
    this.tvFloatLeftTop = tvFloatLeftTop;
    this.tvFloatRightBottom = tvFloatRightBottom;
    this.tvFloatRightTop = tvFloatRightTop;
    this.tvStepChangeCoin = tvStepChangeCoin;
    this.tvWalkCalorie = tvWalkCalorie;
    this.tvWalkDistance = tvWalkDistance;
    this.tvWalkTime = tvWalkTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached. Use the three-argument overload when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZouBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups run in the same order as the constructor parameters. The order matters only for
    // which name gets reported when several views are absent. For instance, a layout missing both
    // stepDes and tv_walkTime reports "stepDes", since its check comes first and the later ones
    // never run.
    missingId: {
      missingId = "adContainer";
      FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "circleProgressBar";
      CircleProgress circleProgressBar = rootView.findViewById(R.id.circle_progress_bar);
      if (circleProgressBar == null) {
        break missingId;
      }

      missingId = "flAdContainer";
      FrameLayout flAdContainer = rootView.findViewById(R.id.fl_ad_container);
      if (flAdContainer == null) {
        break missingId;
      }

      missingId = "llAwardWay";
      LinearLayout llAwardWay = rootView.findViewById(R.id.ll_awardWay);
      if (llAwardWay == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "stepDes";
      TextView stepDes = rootView.findViewById(R.id.stepDes);
      if (stepDes == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvFloatLeftBottom";
      RedPackage tvFloatLeftBottom = rootView.findViewById(R.id.tv_floatLeftBottom);
      if (tvFloatLeftBottom == null) {
        break missingId;
      }

      missingId = "tvFloatLeftTop";
      RedPackage tvFloatLeftTop = rootView.findViewById(R.id.tv_floatLeftTop);
      if (tvFloatLeftTop == null) {
        break missingId;
      }

      missingId = "tvFloatRightBottom";
      RedPackage tvFloatRightBottom = rootView.findViewById(R.id.tv_floatRightBottom);
      if (tvFloatRightBottom == null) {
        break missingId;
      }

      missingId = "tvFloatRightTop";
      RedPackage tvFloatRightTop = rootView.findViewById(R.id.tv_floatRightTop);
      if (tvFloatRightTop == null) {
        break missingId;
      }

      missingId = "tvStepChangeCoin";
      TextView tvStepChangeCoin = rootView.findViewById(R.id.tv_stepChangeCoin);
      if (tvStepChangeCoin == null) {
        break missingId;
      }

      missingId = "tvWalkCalorie";
      TextView tvWalkCalorie = rootView.findViewById(R.id.tv_walkCalorie);
      if (tvWalkCalorie == null) {
        break missingId;
      }

      missingId = "tvWalkDistance";
      TextView tvWalkDistance = rootView.findViewById(R.id.tv_walkDistance);
      if (tvWalkDistance == null) {
        break missingId;
      }

      missingId = "tvWalkTime";
      TextView tvWalkTime = rootView.findViewById(R.id.tv_walkTime);
      if (tvWalkTime == null) {
        break missingId;
      }

      // The RelativeLayout cast requires bind's argument to be of that type. A root of another
      // type throws ClassCastException even after all sixteen lookups have succeeded.
      return new FragmentZouBinding((RelativeLayout) rootView, adContainer, circleProgressBar,
          flAdContainer, llAwardWay, llRoot, scrollView, stepDes, swipeRefreshLayout,
          tvFloatLeftBottom, tvFloatLeftTop, tvFloatRightBottom, tvFloatRightTop, tvStepChangeCoin,
          tvWalkCalorie, tvWalkDistance, tvWalkTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
