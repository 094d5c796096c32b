/*
 * Binds the dialog_update layout: a LinearLayout root, a LinearLayout under ll_top and four
 * TextViews. Both inflate overloads end in bind, which resolves the five children by ID in field
 * order and constructs the binding only when all are present, otherwise throwing
 * NullPointerException with the missing field's name. The ll_top ID is also used by
 * DialogLoginerrBinding, which causes no clash because each bind searches only below its own root.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTips;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateYes;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTips,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdateYes) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTips = tvUpdateTips;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateYes = tvUpdateYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes from the XML are not turned into
    // layout params, so they are not applied until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // If tv_update_tips and tv_update_yes are both absent, the throw reports "tvUpdateTips", the
    // earlier of the two.
    missingId: {
      id = R.id.ll_top;
      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      missingId = "tvUpdateContent";
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      missingId = "tvUpdateTips";
      TextView tvUpdateTips = rootView.findViewById(id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      missingId = "tvUpdateTitle";
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_yes;
      missingId = "tvUpdateYes";
      TextView tvUpdateYes = rootView.findViewById(id);
      if (tvUpdateYes == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, llTop, tvUpdateContent, tvUpdateTips,
          tvUpdateTitle, tvUpdateYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
