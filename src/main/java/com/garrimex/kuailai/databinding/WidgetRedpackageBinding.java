/*
 * Binds the widget_redpackage layout: a RelativeLayout root with one ImageView and one TextView,
 * both found by ID in bind and stored in final fields. inflate creates the tree, optionally adds
 * it to a parent and then calls bind. bind throws a NullPointerException naming the first absent
 * view.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class WidgetRedpackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedpackage;

  @NonNull
  public final TextView tvRedpackage;

  private WidgetRedpackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRedpackage, @NonNull TextView tvRedpackage) {
    this.rootView = rootView;
    this.ivRedpackage = ivRedpackage;
    this.tvRedpackage = tvRedpackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRedpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.widget_redpackage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRedpackageBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // If iv_redpackage is missing, the break fires before tv_redpackage is looked up. The message
    // then names ivRedpackage even when both views are absent.
    missingId: {
      missingId = "ivRedpackage";
      ImageView ivRedpackage = rootView.findViewById(R.id.iv_redpackage);
      if (ivRedpackage == null) {
        break missingId;
      }

      missingId = "tvRedpackage";
      TextView tvRedpackage = rootView.findViewById(R.id.tv_redpackage);
      if (tvRedpackage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new WidgetRedpackageBinding((RelativeLayout) rootView, ivRedpackage, tvRedpackage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
