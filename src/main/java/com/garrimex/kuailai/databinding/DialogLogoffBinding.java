/*
 * Binds the dialog_logoff layout: a RelativeLayout root plus five child views, among them a
 * RoundAngleFrameLayout from the app's widget package. inflate creates the tree, optionally adds
 * it to a parent, and passes it to bind, which resolves the children and fails fast on the first
 * one it cannot find. Instances are immutable holders; every field is final and set once in the
 * private constructor.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.widget.RoundAngleFrameLayout;

public final class DialogLogoffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logoffCancle;

  @NonNull
  public final TextView logoffSure;

  @NonNull
  public final RoundAngleFrameLayout rootLogoff;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvTitle;

  private DialogLogoffBinding(@NonNull RelativeLayout rootView, @NonNull TextView logoffCancle,
      @NonNull TextView logoffSure, @NonNull RoundAngleFrameLayout rootLogoff,
      @NonNull View titleLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.logoffCancle = logoffCancle;
    this.logoffSure = logoffSure;
    this.rootLogoff = rootLogoff;
    this.titleLine = titleLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root
    // element's layout attributes from the XML are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Lookups run in field order; if both logoff_sure and tv_title are absent, the message names
    // only "logoffSure", because the block exits at the first null.
    missingId: {
      id = R.id.logoff_cancle;
      missingId = "logoffCancle";
      TextView logoffCancle = rootView.findViewById(id);
      if (logoffCancle == null) {
        break missingId;
      }

      id = R.id.logoff_sure;
      missingId = "logoffSure";
      TextView logoffSure = rootView.findViewById(id);
      if (logoffSure == null) {
        break missingId;
      }

      id = R.id.root_logoff;
      missingId = "rootLogoff";
      // The declared type sets the cast applied to findViewById's generic result, so a view of
      // another class under root_logoff raises ClassCastException here instead of yielding null.
      RoundAngleFrameLayout rootLogoff = rootView.findViewById(id);
      if (rootLogoff == null) {
        break missingId;
      }

      id = R.id.title_line;
      missingId = "titleLine";
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLogoffBinding((RelativeLayout) rootView, logoffCancle, logoffSure, rootLogoff,
          titleLine, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
