/*
 * Binds the system-message layout: a shared toolbar wrapped as its own binding plus a
 * RecyclerView. inflate builds the tree and defers to bind. bind resolves the toolbar first, then
 * the list, and throws NullPointerException naming the first field it cannot find.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivitySystemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar, so its title and back views are reached through this
   * object's fields.
   */
  @NonNull
  public final BaseToolBarBinding llTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; instances come only from bind, which has already checked every reference.
   */
  private ActivitySystemMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseToolBarBinding llTitleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llTitleBar = llTitleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "llTitleBar";
      View llTitleBar = rootView.findViewById(R.id.ll_titleBar);
      if (llTitleBar == null) {
        break missingId;
      }
      // Binding the toolbar runs before the list lookup, so a missing toolbar child is reported by
      // the toolbar's own bind first.
      BaseToolBarBinding binding_llTitleBar = BaseToolBarBinding.bind(llTitleBar);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivitySystemMsgBinding((RelativeLayout) rootView, binding_llTitleBar,
          recyclerView);
    }
    // Example: a layout without R.id.recyclerView yields a message ending in recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
