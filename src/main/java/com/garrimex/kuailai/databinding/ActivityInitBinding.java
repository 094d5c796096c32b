/*
 * Binds the two views of R.layout.activity_init, the FrameLayout flAdv and the ImageView ivIcon,
 * to typed fields: inflate builds the layout and hands it to bind, which looks each view up by id
 * and throws on the first one missing.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityInitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAdv;

    @NonNull
    public final ImageView ivIcon;

    private ActivityInitBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdv,
            @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.flAdv = flAdv;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_init, parent, false);
        // Attaching is done here rather than by inflate, so the root is added only when asked, and
        // parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInitBinding bind(@NonNull View rootView) {
        // A missing view is reported by the name of its field.
        String missingId;
        missingId: {
            missingId = "flAdv";
            FrameLayout flAdv = rootView.findViewById(R.id.fl_adv);
            if (flAdv == null) {
                break missingId;
            }

            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a RelativeLayout for the
            // cast to succeed.
            return new ActivityInitBinding((RelativeLayout) rootView, flAdv, ivIcon);
        }
        // With fl_adv absent the message names "flAdv", and iv_icon is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
