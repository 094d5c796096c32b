/*
 * Gives typed access to six required views of the activity_medal_my layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind looks up iv_back,
 * iv_placeHolder, recyclerView, rl_bottomLayout, rl_topLayout and swipeRefreshLayout in that
 * order. The private constructor stores them only once all are found. A missing view ends binding
 * with a NullPointerException naming its field, so no partly filled binding is returned.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityMedalMyBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout; it is the same object bind received, not a copy.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlaceHolder;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottomLayout;

    @NonNull
    public final RelativeLayout rlTopLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Reached only from bind, after each view argument has passed its null check.
     */
    private ActivityMedalMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivPlaceHolder, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlTopLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPlaceHolder = ivPlaceHolder;
        this.recyclerView = recyclerView;
        this.rlBottomLayout = rlBottomLayout;
        this.rlTopLayout = rlTopLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMedalMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedalMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning the parent, so bind below receives the
        // layout's own root. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_medal_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedalMyBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        missingId: {
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            // The reported name is the camelCase field name, so a missing iv_placeHolder yields a
            // message ending in ivPlaceHolder and the three later views are not searched.
            missingId = "ivPlaceHolder";
            ImageView ivPlaceHolder = rootView.findViewById(R.id.iv_placeHolder);
            if (ivPlaceHolder == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "rlBottomLayout";
            RelativeLayout rlBottomLayout = rootView.findViewById(R.id.rl_bottomLayout);
            if (rlBottomLayout == null) {
                break missingId;
            }

            missingId = "rlTopLayout";
            RelativeLayout rlTopLayout = rootView.findViewById(R.id.rl_topLayout);
            if (rlTopLayout == null) {
                break missingId;
            }

            missingId = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Cast after all six lookups; a root of any other type throws ClassCastException here
            // even though every view was found.
            return new ActivityMedalMyBinding((RelativeLayout) rootView, ivBack, ivPlaceHolder,
                    recyclerView, rlBottomLayout, rlTopLayout, swipeRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
