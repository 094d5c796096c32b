/*
 * Holds the three TextViews of the item_sys_msg layout and its LinearLayout root. The views are
 * found once at bind time, so callers can set text without further lookups. Both inflate overloads
 * lead into bind, and a binding exists only if all three views were found.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ItemSysMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemSysMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sys_msg, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. The inflater
    // itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMsgBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Lookups run in the order tv_msg, tv_time, tv_title, and the first missing one ends the
    // block. For example, a layout that lacks tv_time gives a message ending in tvTime.
    missingId: {
      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at the end, after all three lookups succeed.
      return new ItemSysMsgBinding((LinearLayout) rootView, tvMsg, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
