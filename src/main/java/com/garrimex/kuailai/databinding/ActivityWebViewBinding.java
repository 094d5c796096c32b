/*
 * Binds the web-view screen layout: a shared toolbar held as a nested binding, plus a WebView.
 * Both inflate overloads build the tree and then call bind. bind finds the toolbar, binds it, then
 * finds the WebView, and throws NullPointerException naming the first field that is missing.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseToolBarBinding llTitleBar;

  /**
   * Typed as the platform WebView; a view of another class under R.id.webView fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseToolBarBinding llTitleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.webView = webView;
  }

  /**
   * Returns the view bind received, the parent of the toolbar and the web view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "llTitleBar";
      View llTitleBar = rootView.findViewById(R.id.ll_titleBar);
      if (llTitleBar == null) {
        break missingId;
      }
      // Runs before the web view lookup, so a missing toolbar child is reported first under the
      // toolbar's own field name.
      BaseToolBarBinding binding_llTitleBar = BaseToolBarBinding.bind(llTitleBar);

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityWebViewBinding((RelativeLayout) rootView, binding_llTitleBar, webView);
    }
    // Example: a layout lacking R.id.webView makes the message end in webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
