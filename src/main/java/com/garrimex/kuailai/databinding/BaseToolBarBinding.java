/*
 * Binds the shared toolbar layout, holding its back button and icon, the Toolbar widget and the
 * title text. It can be inflated alone. It can also be bound through bind on an included view,
 * which is how ActivityMobileLoginBinding, ActivitySystemMsgBinding and ActivityWebViewBinding use
 * it. bind looks up the four children in order and throws NullPointerException naming the first
 * one missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class BaseToolBarBinding implements ViewBinding {
  /**
   * Top of the bound tree. When reached through another binding, this is the included view whose
   * ID that binding looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final LinearLayout llBarBack;

  /**
   * An androidx appcompat Toolbar, so the view under this ID must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toobarParent;

  @NonNull
  public final TextView tvBarTitle;

  private BaseToolBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull LinearLayout llBarBack, @NonNull Toolbar toobarParent,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.llBarBack = llBarBack;
    this.toobarParent = toobarParent;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.base_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only under rootView, so the same IDs may be reused in other layouts without
   * clashing.
   */
  @NonNull
  public static BaseToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "ivBarBack";
      ImageView ivBarBack = rootView.findViewById(R.id.iv_bar_back);
      if (ivBarBack == null) {
        break missingId;
      }

      missingId = "llBarBack";
      LinearLayout llBarBack = rootView.findViewById(R.id.ll_bar_back);
      if (llBarBack == null) {
        break missingId;
      }

      missingId = "toobarParent";
      Toolbar toobarParent = rootView.findViewById(R.id.toobar_parent);
      if (toobarParent == null) {
        break missingId;
      }

      missingId = "tvBarTitle";
      TextView tvBarTitle = rootView.findViewById(R.id.tv_bar_title);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. That includes any included view
      // handed in by another binding, which throws ClassCastException here otherwise.
      return new BaseToolBarBinding((LinearLayout) rootView, ivBarBack, llBarBack, toobarParent,
          tvBarTitle);
    }
    // Example: without R.id.ll_bar_back, ivBarBack is found, missingId becomes "llBarBack" and the
    // message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
