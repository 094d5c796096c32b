/*
 * Turns the item_mine_header layout into a typed holder of twelve child views plus its
 * RelativeLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing view to bind. Both routes end in bind, which finds each view by ID in a fixed
 * order and builds the binding only when all twelve are present. The fields are final and set
 * once, so a binding always refers to the view tree it was bound to.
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

public final class ItemMineHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to this type, so binding any other kind of root
   * fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LinearLayout llAccountLayout;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTx;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCoinCountDes;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyCountDes;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserName;

  private ItemMineHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserHeader,
      @NonNull LinearLayout llAccountLayout, @NonNull LinearLayout llCoin,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llTx, @NonNull TextView tvCoinCount,
      @NonNull TextView tvCoinCountDes, @NonNull TextView tvMoneyCount,
      @NonNull TextView tvMoneyCountDes, @NonNull TextView tvTx, @NonNull TextView tvUserCode,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.llAccountLayout = llAccountLayout;
    this.llCoin = llCoin;
    this.llMoney = llMoney;
    this.llTx = llTx;
    this.tvCoinCount = tvCoinCount;
    this.tvCoinCountDes = tvCoinCountDes;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyCountDes = tvMoneyCountDes;
    this.tvTx = tvTx;
    this.tvUserCode = tvUserCode;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs. The parent argument still lets the inflater give that root layout params suited to
    // the parent.
    View root = inflater.inflate(R.layout.item_mine_header, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation. This dereferences parent, so attachToParent
      // true with a null parent throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Lookups run in field order and stop at the first failure. Example: if ll_money is absent,
    // missingId was last set to llMoney when the break fires. The exception then reads Missing
    // required view with ID: llMoney, and ll_tx onward is never checked.
    missingId: {
      missingId = "ivUserHeader";
      ImageView ivUserHeader = rootView.findViewById(R.id.iv_userHeader);
      if (ivUserHeader == null) {
        break missingId;
      }

      missingId = "llAccountLayout";
      LinearLayout llAccountLayout = rootView.findViewById(R.id.ll_accountLayout);
      if (llAccountLayout == null) {
        break missingId;
      }

      missingId = "llCoin";
      LinearLayout llCoin = rootView.findViewById(R.id.ll_coin);
      if (llCoin == null) {
        break missingId;
      }

      missingId = "llMoney";
      LinearLayout llMoney = rootView.findViewById(R.id.ll_money);
      if (llMoney == null) {
        break missingId;
      }

      missingId = "llTx";
      LinearLayout llTx = rootView.findViewById(R.id.ll_tx);
      if (llTx == null) {
        break missingId;
      }

      missingId = "tvCoinCount";
      TextView tvCoinCount = rootView.findViewById(R.id.tv_coinCount);
      if (tvCoinCount == null) {
        break missingId;
      }

      missingId = "tvCoinCountDes";
      TextView tvCoinCountDes = rootView.findViewById(R.id.tv_coinCountDes);
      if (tvCoinCountDes == null) {
        break missingId;
      }

      missingId = "tvMoneyCount";
      TextView tvMoneyCount = rootView.findViewById(R.id.tv_moneyCount);
      if (tvMoneyCount == null) {
        break missingId;
      }

      missingId = "tvMoneyCountDes";
      TextView tvMoneyCountDes = rootView.findViewById(R.id.tv_moneyCountDes);
      if (tvMoneyCountDes == null) {
        break missingId;
      }

      missingId = "tvTx";
      TextView tvTx = rootView.findViewById(R.id.tv_tx);
      if (tvTx == null) {
        break missingId;
      }

      missingId = "tvUserCode";
      TextView tvUserCode = rootView.findViewById(R.id.tv_userCode);
      if (tvUserCode == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_userName);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve views are found. findViewById searches the whole subtree, so
      // nested views are accepted.
      return new ItemMineHeaderBinding((RelativeLayout) rootView, ivUserHeader, llAccountLayout,
          llCoin, llMoney, llTx, tvCoinCount, tvCoinCountDes, tvMoneyCount, tvMoneyCountDes, tvTx,
          tvUserCode, tvUserName);
    }
    // The message holds the Java field name, not the XML resource name; for example it says
    // tvUserCode rather than tv_userCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
