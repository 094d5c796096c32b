/*
 * Holds the eight child views of the item_medal_header layout under a RelativeLayout root: two
 * ImageViews, two LinearLayouts and four TextViews. bind is the single place where views are
 * resolved. The two inflate overloads only produce a root and hand it on. The binding returned
 * always has all eight fields set, because any failed lookup ends in an exception instead.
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

public final class ItemMedalHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivMedalFz;

  @NonNull
  public final LinearLayout llMedalCount;

  @NonNull
  public final LinearLayout llMoreThan;

  /**
   * tvMedalCountCanGet and tvMedalCountGot are two distinct TextViews with their own ids. bind
   * checks each as an independent lookup under the root, so their nesting inside the layout does
   * not matter to it.
   */
  @NonNull
  public final TextView tvMedalCountCanGet;

  @NonNull
  public final TextView tvMedalCountGot;

  @NonNull
  public final TextView tvMedalDes1;

  @NonNull
  public final TextView tvMoreThan;

  private ItemMedalHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLight,
      @NonNull ImageView ivMedalFz, @NonNull LinearLayout llMedalCount,
      @NonNull LinearLayout llMoreThan, @NonNull TextView tvMedalCountCanGet,
      @NonNull TextView tvMedalCountGot, @NonNull TextView tvMedalDes1,
      @NonNull TextView tvMoreThan) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.ivMedalFz = ivMedalFz;
    this.llMedalCount = llMedalCount;
    this.llMoreThan = llMoreThan;
    this.tvMedalCountCanGet = tvMedalCountCanGet;
    this.tvMedalCountGot = tvMedalCountGot;
    this.tvMedalDes1 = tvMedalDes1;
    this.tvMoreThan = tvMoreThan;
  }

  /**
   * Returns the RelativeLayout root typed as such, so callers can add or measure it without a
   * cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root then has no layout params
    // taken from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching happens below under
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_medal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Children are found anywhere under rootView, not only as direct children, because
    // findViewById walks the whole subtree. The first id not found decides the message: a layout
    // without iv_light reports "ivLight" immediately.
    missingId: {
      missingId = "ivLight";
      ImageView ivLight = rootView.findViewById(R.id.iv_light);
      if (ivLight == null) {
        break missingId;
      }

      missingId = "ivMedalFz";
      ImageView ivMedalFz = rootView.findViewById(R.id.iv_medal_fz);
      if (ivMedalFz == null) {
        break missingId;
      }

      missingId = "llMedalCount";
      LinearLayout llMedalCount = rootView.findViewById(R.id.ll_medalCount);
      if (llMedalCount == null) {
        break missingId;
      }

      missingId = "llMoreThan";
      LinearLayout llMoreThan = rootView.findViewById(R.id.ll_moreThan);
      if (llMoreThan == null) {
        break missingId;
      }

      missingId = "tvMedalCountCanGet";
      TextView tvMedalCountCanGet = rootView.findViewById(R.id.tv_medalCountCanGet);
      if (tvMedalCountCanGet == null) {
        break missingId;
      }

      missingId = "tvMedalCountGot";
      TextView tvMedalCountGot = rootView.findViewById(R.id.tv_medalCountGot);
      if (tvMedalCountGot == null) {
        break missingId;
      }

      missingId = "tvMedalDes1";
      TextView tvMedalDes1 = rootView.findViewById(R.id.tv_medalDes1);
      if (tvMedalDes1 == null) {
        break missingId;
      }

      missingId = "tvMoreThan";
      TextView tvMoreThan = rootView.findViewById(R.id.tv_moreThan);
      if (tvMoreThan == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the bound view to be of that type. Any other root throws
      // ClassCastException after all eight lookups succeed.
      return new ItemMedalHeaderBinding((RelativeLayout) rootView, ivLight, ivMedalFz, llMedalCount,
          llMoreThan, tvMedalCountCanGet, tvMedalCountGot, tvMedalDes1, tvMoreThan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
