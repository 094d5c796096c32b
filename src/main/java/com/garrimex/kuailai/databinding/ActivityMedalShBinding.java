/*
 * Gives typed access to the four required views of the activity_medal_sh layout, rooted at a
 * LinearLayout. It has the same fields, ID lookups and lookup order as the activity_medal binding;
 * only the inflated layout resource differs. Both therefore bind against the shared R.id values
 * iv_back, recyclerView, swipeRefreshLayout and tv_mymedal. inflate builds the tree, bind resolves
 * the views, and the private constructor stores them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityMedalShBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvMymedal;

    /**
     * Private; every instance is built by bind after all four views were found.
     */
    private ActivityMedalShBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvMymedal) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvMymedal = tvMymedal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMedalShBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is inflated on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMedalShBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root, which bind needs. The manual addView then
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_medal_sh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMedalShBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        missingId: {
            // Lookups stop at the first absent view: if iv_back is missing, the later three are
            // never searched and the message names ivBack.
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            missingId = "tvMymedal";
            TextView tvMymedal = rootView.findViewById(R.id.tv_mymedal);
            if (tvMymedal == null) {
                break missingId;
            }

            // The LinearLayout cast happens last, so a wrongly typed root fails with
            // ClassCastException, not with the missing-view exception.
            return new ActivityMedalShBinding((LinearLayout) rootView, ivBack, recyclerView,
                    swipeRefreshLayout, tvMymedal);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
