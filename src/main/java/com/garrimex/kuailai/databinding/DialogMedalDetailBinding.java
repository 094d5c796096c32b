/*
 * Holds the views of the dialog_medal_detail layout: three ImageViews, a LinearLayout and five
 * TextViews beneath a LinearLayout root. Callers get an instance from inflate, which inflates and
 * then delegates to bind, or call bind directly on a tree inflated elsewhere. bind looks up the
 * nine children one by one in the order the fields are declared and either returns a fully
 * populated binding or throws, so no child field of a returned instance is null. getRoot returns
 * the same root that bind received.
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

public final class DialogMedalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final ImageView ivMedalLight;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvExchangeCoin;

  @NonNull
  public final TextView tvMedalDate;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvRewardDes;

  private DialogMedalDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMedalIcon, @NonNull ImageView ivMedalLight,
      @NonNull LinearLayout llShare, @NonNull TextView tvExchangeCoin,
      @NonNull TextView tvMedalDate, @NonNull TextView tvMedalDes, @NonNull TextView tvMedalName,
      @NonNull TextView tvRewardDes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMedalIcon = ivMedalIcon;
    this.ivMedalLight = ivMedalLight;
    this.llShare = llShare;
    this.tvExchangeCoin = tvExchangeCoin;
    this.tvMedalDate = tvMedalDate;
    this.tvMedalDes = tvMedalDes;
    this.tvMedalName = tvMedalName;
    this.tvRewardDes = tvRewardDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root here; attachment is done by hand afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // The label lets each failed lookup jump past the return to the throw with missingId still
    // set; a layout lacking tv_medalDate but having every earlier view yields "Missing required
    // view with ID: tvMedalDate".
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_medalIcon;
      missingId = "ivMedalIcon";
      ImageView ivMedalIcon = rootView.findViewById(id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.iv_medalLight;
      missingId = "ivMedalLight";
      ImageView ivMedalLight = rootView.findViewById(id);
      if (ivMedalLight == null) {
        break missingId;
      }

      id = R.id.ll_share;
      missingId = "llShare";
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_exchangeCoin;
      missingId = "tvExchangeCoin";
      TextView tvExchangeCoin = rootView.findViewById(id);
      if (tvExchangeCoin == null) {
        break missingId;
      }

      id = R.id.tv_medalDate;
      missingId = "tvMedalDate";
      TextView tvMedalDate = rootView.findViewById(id);
      if (tvMedalDate == null) {
        break missingId;
      }

      id = R.id.tv_medalDes;
      missingId = "tvMedalDes";
      TextView tvMedalDes = rootView.findViewById(id);
      if (tvMedalDes == null) {
        break missingId;
      }

      id = R.id.tv_medalName;
      missingId = "tvMedalName";
      TextView tvMedalName = rootView.findViewById(id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_rewardDes;
      missingId = "tvRewardDes";
      TextView tvRewardDes = rootView.findViewById(id);
      if (tvRewardDes == null) {
        break missingId;
      }

      // The root is cast apart from the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after all nine views were found.
      return new DialogMedalDetailBinding((LinearLayout) rootView, ivClose, ivMedalIcon,
          ivMedalLight, llShare, tvExchangeCoin, tvMedalDate, tvMedalDes, tvMedalName,
          tvRewardDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
