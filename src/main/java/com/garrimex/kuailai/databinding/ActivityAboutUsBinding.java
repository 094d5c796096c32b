/*
 * Gives typed access to R.layout.activity_about_us: inflate builds the layout and hands its root
 * to bind, which finds the logo, title bar, agreement, app name, protocol and version views by id.
 * Lookups run in field order and the first absent view ends binding with an exception, so a
 * returned binding never holds a null field.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Not a view but a nested binding for the included title bar, so that bar's own child views
     * are reached through this field.
     */
    @NonNull
    public final BaseToolBarBinding llTitleBar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvVersionName;

    private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
            @NonNull BaseToolBarBinding llTitleBar, @NonNull TextView tvAgreement,
            @NonNull TextView tvAppName, @NonNull TextView tvProtocol,
            @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llTitleBar = llTitleBar;
        this.tvAgreement = tvAgreement;
        this.tvAppName = tvAppName;
        this.tvProtocol = tvProtocol;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it can supply layout params for the
        // root, while the view stays detached until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; with a null parent this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // A missing view is reported by the name of its field.
        String missingId;
        // Each failed lookup breaks out of this labelled block straight to the throw, with
        // missingId already set to the field being looked up.
        missingId: {
            missingId = "ivLogo";
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "llTitleBar";
            View llTitleBar = rootView.findViewById(R.id.ll_titleBar);
            if (llTitleBar == null) {
                break missingId;
            }
            BaseToolBarBinding binding_llTitleBar = BaseToolBarBinding.bind(llTitleBar);

            missingId = "tvAgreement";
            TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
            if (tvAgreement == null) {
                break missingId;
            }

            missingId = "tvAppName";
            TextView tvAppName = rootView.findViewById(R.id.tv_appName);
            if (tvAppName == null) {
                break missingId;
            }

            missingId = "tvProtocol";
            TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
            if (tvProtocol == null) {
                break missingId;
            }

            missingId = "tvVersionName";
            TextView tvVersionName = rootView.findViewById(R.id.tv_versionName);
            if (tvVersionName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the layout's root to be
            // a RelativeLayout.
            return new ActivityAboutUsBinding((RelativeLayout) rootView, ivLogo, binding_llTitleBar,
                    tvAgreement, tvAppName, tvProtocol, tvVersionName);
        }
        // For example, if tv_protocol is absent, the first four lookups pass, missingId is
        // "tvProtocol" and the message reads "Missing required view with ID: tvProtocol".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
