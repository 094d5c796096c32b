/*
 * Holds the views of the fragment_mine layout under a RelativeLayout root: an ad container, a
 * RecyclerView, a ScrollView and a SwipeRefreshLayout. Both inflate overloads end in bind, which
 * resolves the four children in a fixed order. It builds the binding, whose fields are all final,
 * only when every child is present.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards gives one code path for
    // both cases. The parent still supplies layout params, and it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. Control reaches
    // that throw only through a break, because the block's last statement returns.
    missingId: {
      missingId = "flAdContainer";
      FrameLayout flAdContainer = rootView.findViewById(R.id.fl_ad_container);
      if (flAdContainer == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, flAdContainer, recyclerView,
          scrollView, swipeRefreshLayout);
    }
    // The message names the field, not the resource id: a layout lacking fl_ad_container yields
    // "Missing required view with ID: flAdContainer". Only the first missing view in lookup order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
