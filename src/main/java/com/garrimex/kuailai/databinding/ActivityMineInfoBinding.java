/*
 * Gives typed access to eight required views of the activity_mine_info layout, rooted at a
 * LinearLayout: one ImageView, four RelativeLayouts and three TextViews. inflate builds the tree
 * from R.layout.activity_mine_info and passes its root to bind. bind looks each view up by ID in a
 * fixed order and stops with a NullPointerException at the first one missing. Only when all eight
 * are found does the private constructor create the binding, whose fields are final and do not
 * change afterwards.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityMineInfoBinding implements ViewBinding {
    /**
     * Exposed by getRoot typed as LinearLayout; bind casts the received view to that type before
     * storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeaderView;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlMobile;

    @NonNull
    public final RelativeLayout rlUserName;

    @NonNull
    public final RelativeLayout rlWx;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWx;

    /**
     * Private, so the only path to an instance is bind, which has null-checked each of these eight
     * views.
     */
    private ActivityMineInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderView,
            @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlMobile,
            @NonNull RelativeLayout rlUserName, @NonNull RelativeLayout rlWx,
            @NonNull TextView tvMobile, @NonNull TextView tvUserName, @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.ivHeaderView = ivHeaderView;
        this.rlHeader = rlHeader;
        this.rlMobile = rlMobile;
        this.rlUserName = rlUserName;
        this.rlWx = rlWx;
        this.tvMobile = tvMobile;
        this.tvUserName = tvUserName;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attaching; the returned root has no parent until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than the parent, so bind gets the view
        // it expects; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
        // A true flag with a null parent throws at addView, before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        missingId: {
            // Each name is set before its lookup, so a missing rl_wx produces "Missing required
            // view with ID: rlWx", and tv_mobile onward is not searched.
            missingId = "ivHeaderView";
            ImageView ivHeaderView = rootView.findViewById(R.id.iv_headerView);
            if (ivHeaderView == null) {
                break missingId;
            }

            missingId = "rlHeader";
            RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
            if (rlHeader == null) {
                break missingId;
            }

            missingId = "rlMobile";
            RelativeLayout rlMobile = rootView.findViewById(R.id.rl_mobile);
            if (rlMobile == null) {
                break missingId;
            }

            missingId = "rlUserName";
            RelativeLayout rlUserName = rootView.findViewById(R.id.rl_userName);
            if (rlUserName == null) {
                break missingId;
            }

            missingId = "rlWx";
            RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
            if (rlWx == null) {
                break missingId;
            }

            missingId = "tvMobile";
            TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
            if (tvMobile == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tv_userName);
            if (tvUserName == null) {
                break missingId;
            }

            missingId = "tvWx";
            TextView tvWx = rootView.findViewById(R.id.tv_wx);
            if (tvWx == null) {
                break missingId;
            }

            // The LinearLayout cast runs after all eight lookups, so a root of another type throws
            // ClassCastException here.
            return new ActivityMineInfoBinding((LinearLayout) rootView, ivHeaderView, rlHeader,
                    rlMobile, rlUserName, rlWx, tvMobile, tvUserName, tvWx);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
