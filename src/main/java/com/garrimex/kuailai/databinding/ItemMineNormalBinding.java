/*
 * Wraps the item_mine_normal layout, a LinearLayout root holding two ImageViews and a TextView, in
 * a binding object. inflate creates the tree, optionally attaches it to a parent, and passes it to
 * bind. bind finds the three children by ID and either returns the filled binding or throws,
 * naming the first missing view.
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

public final class ItemMineNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineItemLeft;

  @NonNull
  public final ImageView ivMineItemRight;

  @NonNull
  public final TextView tvMineItem;

  private ItemMineNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineItemLeft,
      @NonNull ImageView ivMineItemRight, @NonNull TextView tvMineItem) {
    this.rootView = rootView;
    this.ivMineItemLeft = ivMineItemLeft;
    this.ivMineItemRight = ivMineItemRight;
    this.tvMineItem = tvMineItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params based on the parent.
    // It also keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_mine_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineNormalBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Example: if iv_mineItemLeft is present and iv_mineItemRight is absent, missingId is
    // ivMineItemRight when the break fires, and tv_mineItem is never looked up.
    missingId: {
      missingId = "ivMineItemLeft";
      ImageView ivMineItemLeft = rootView.findViewById(R.id.iv_mineItemLeft);
      if (ivMineItemLeft == null) {
        break missingId;
      }

      missingId = "ivMineItemRight";
      ImageView ivMineItemRight = rootView.findViewById(R.id.iv_mineItemRight);
      if (ivMineItemRight == null) {
        break missingId;
      }

      missingId = "tvMineItem";
      TextView tvMineItem = rootView.findViewById(R.id.tv_mineItem);
      if (tvMineItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but still fails here with
      // ClassCastException.
      return new ItemMineNormalBinding((LinearLayout) rootView, ivMineItemLeft, ivMineItemRight,
          tvMineItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
