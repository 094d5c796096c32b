/*
 * Binds the fragment_task layout, a RelativeLayout root holding a single WebView, so callers reach
 * the WebView through a field instead of a lookup. inflate and bind throw rather than return a
 * binding with a null view.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  private FragmentTaskBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "webView";
      // findViewById searches rootView and all its descendants, so the WebView may sit at any
      // depth. If it is absent, the break sends the field name "webView" to the exception below.
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new FragmentTaskBinding((RelativeLayout) rootView, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
