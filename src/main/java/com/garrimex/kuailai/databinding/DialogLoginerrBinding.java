/*
 * Wraps the view tree inflated from R.layout.dialog_loginerr and holds direct references to its
 * LinearLayout root and three child views, so callers read fields instead of repeating lookups.
 * Either inflate overload inflates the layout and hands the root to bind, which finds each child
 * by ID and builds the instance; bind can also be called on its own for a tree inflated elsewhere.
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

public final class DialogLoginerrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvLoginerrTitle;

  @NonNull
  public final TextView tvLoginerrYes;

  private DialogLoginerrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvLoginerrTitle, @NonNull TextView tvLoginerrYes) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvLoginerrTitle = tvLoginerrTitle;
    this.tvLoginerrYes = tvLoginerrYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginerrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginerrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params
    // for the root; attaching happens below, so one path serves both cases. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loginerr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginerrBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_top;
      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_loginerr_title;
      missingId = "tvLoginerrTitle";
      TextView tvLoginerrTitle = rootView.findViewById(id);
      if (tvLoginerrTitle == null) {
        break missingId;
      }

      id = R.id.tv_loginerr_yes;
      missingId = "tvLoginerrYes";
      TextView tvLoginerrYes = rootView.findViewById(id);
      if (tvLoginerrYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children were found.
      return new DialogLoginerrBinding((LinearLayout) rootView, llTop, tvLoginerrTitle,
          tvLoginerrYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
