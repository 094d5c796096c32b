/*
 * Wraps the dialog_zou_guide layout, whose root is a LinearLayout, and holds direct references to
 * its animation view, its guide background and one RedPackage view. Both inflate overloads end in
 * bind, and so does a view inflated elsewhere. bind looks up each child once and either builds the
 * binding or throws, so no field is ever null afterwards.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.widget.RedPackage;

public final class DialogZouGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout rlGuideBg;

  @NonNull
  public final RedPackage tvFloatLeftTop;

  private DialogZouGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout rlGuideBg,
      @NonNull RedPackage tvFloatLeftTop) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.rlGuideBg = rlGuideBg;
    this.tvFloatLeftTop = tvFloatLeftTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZouGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZouGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type. Attaching is done by hand below, so when attachToParent is true the parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_zou_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZouGuideBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      missingId = "rlGuideBg";
      RelativeLayout rlGuideBg = rootView.findViewById(R.id.rl_guide_bg);
      if (rlGuideBg == null) {
        break missingId;
      }

      missingId = "tvFloatLeftTop";
      RedPackage tvFloatLeftTop = rootView.findViewById(R.id.tv_floatLeftTop);
      if (tvFloatLeftTop == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. Any other root type raises
      // a ClassCastException here even when all three children were found.
      return new DialogZouGuideBinding((LinearLayout) rootView, lottieAnimationView, rlGuideBg,
          tvFloatLeftTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
