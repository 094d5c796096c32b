/*
 * Binds the dialog_redpackage_loading layout, keeping its RelativeLayout root, an SVGAImageView
 * from the SVGA player library, a LinearLayout and a TextView. inflate produces the tree and calls
 * bind, which resolves the three children and throws NullPointerException naming the first one not
 * found.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogRedpackageLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Found through R.id.tv_medalName, the same ID DialogMedalDetailBinding uses; each bind searches
   * only below its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvMedalName;

  private DialogRedpackageLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView ivLoading, @NonNull LinearLayout llLoading,
      @NonNull TextView tvMedalName) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.tvMedalName = tvMedalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpackageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpackageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redpackage_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpackageLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_loading;
      missingId = "ivLoading";
      // A view of another type under iv_loading makes this assignment throw ClassCastException
      // rather than produce null.
      SVGAImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      missingId = "llLoading";
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_medalName;
      missingId = "tvMedalName";
      TextView tvMedalName = rootView.findViewById(id);
      if (tvMedalName == null) {
        break missingId;
      }

      return new DialogRedpackageLoadingBinding((RelativeLayout) rootView, ivLoading, llLoading,
          tvMedalName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
