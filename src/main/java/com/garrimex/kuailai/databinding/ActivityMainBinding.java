/*
 * Gives typed access to the views of the activity_main layout. Either inflate overload builds the
 * tree from R.layout.activity_main and passes its root to bind. bind looks up twelve child views
 * by ID and throws a NullPointerException naming the first one absent; otherwise it hands them all
 * to the private constructor. getRoot() returns the same root view that bind received, and the
 * public fields are final and set once. Each inflate or bind call creates a separate binding over
 * its own tree, with no state shared between instances.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, whose return type is narrowed from View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flMain;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final ImageView ivZou;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final RelativeLayout rlMine;

    @NonNull
    public final RelativeLayout rlTask;

    @NonNull
    public final RelativeLayout rlZou;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvZou;

    /**
     * Private, so every instance comes from bind, which has already rejected a null for each of
     * these views before calling it.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMain,
            @NonNull ImageView ivMine, @NonNull ImageView ivTask, @NonNull ImageView ivZou,
            @NonNull View line, @NonNull LinearLayout llTab, @NonNull RelativeLayout rlMine,
            @NonNull RelativeLayout rlTask, @NonNull RelativeLayout rlZou, @NonNull TextView tvMine,
            @NonNull TextView tvTask, @NonNull TextView tvZou) {
        this.rootView = rootView;
        this.flMain = flMain;
        this.ivMine = ivMine;
        this.ivTask = ivTask;
        this.ivZou = ivZou;
        this.line = line;
        this.llTab = llTab;
        this.rlMine = rlMine;
        this.rlTask = rlTask;
        this.rlZou = rlZou;
        this.tvMine = tvMine;
        this.tvTask = tvTask;
        this.tvZou = tvZou;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root. false makes inflate
        // return the layout root itself instead of the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        missingId: {
            // The order of these lookups decides the message: with iv_task and tv_zou both absent,
            // the block stops at ivTask and reports only that name. findViewById checks rootView
            // itself and then its descendants.
            missingId = "flMain";
            FrameLayout flMain = rootView.findViewById(R.id.fl_main);
            if (flMain == null) {
                break missingId;
            }

            missingId = "ivMine";
            ImageView ivMine = rootView.findViewById(R.id.iv_mine);
            if (ivMine == null) {
                break missingId;
            }

            missingId = "ivTask";
            ImageView ivTask = rootView.findViewById(R.id.iv_task);
            if (ivTask == null) {
                break missingId;
            }

            missingId = "ivZou";
            ImageView ivZou = rootView.findViewById(R.id.iv_zou);
            if (ivZou == null) {
                break missingId;
            }

            missingId = "line";
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingId = "llTab";
            LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
            if (llTab == null) {
                break missingId;
            }

            missingId = "rlMine";
            RelativeLayout rlMine = rootView.findViewById(R.id.rl_mine);
            if (rlMine == null) {
                break missingId;
            }

            missingId = "rlTask";
            RelativeLayout rlTask = rootView.findViewById(R.id.rl_task);
            if (rlTask == null) {
                break missingId;
            }

            missingId = "rlZou";
            RelativeLayout rlZou = rootView.findViewById(R.id.rl_zou);
            if (rlZou == null) {
                break missingId;
            }

            missingId = "tvMine";
            TextView tvMine = rootView.findViewById(R.id.tv_mine);
            if (tvMine == null) {
                break missingId;
            }

            missingId = "tvTask";
            TextView tvTask = rootView.findViewById(R.id.tv_task);
            if (tvTask == null) {
                break missingId;
            }

            missingId = "tvZou";
            TextView tvZou = rootView.findViewById(R.id.tv_zou);
            if (tvZou == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed. A root that is not a
            // RelativeLayout therefore surfaces here as a ClassCastException rather than as a
            // missing-view error.
            return new ActivityMainBinding((RelativeLayout) rootView, flMain, ivMine, ivTask,
                    ivZou, line, llTab, rlMine, rlTask, rlZou, tvMine, tvTask, tvZou);
        }
        // Reached only through a break, so missingId holds the field name such as flMain, not the
        // resource name fl_main.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
