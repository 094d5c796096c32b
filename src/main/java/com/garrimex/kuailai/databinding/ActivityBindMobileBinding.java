/*
 * Gives typed access to R.layout.activity_bind_mobile: inflate builds it, and bind finds the
 * mobile input, the line view, the input row, the title bar, the description and the next-step
 * views by id. Lookups follow field order and stop at the first absent view, throwing instead of
 * returning, so a returned binding never holds a null field.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityBindMobileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final BaseToolBarBinding llTitleBar;

    @NonNull
    public final TextView tvInputDes;

    @NonNull
    public final TextView tvNextStep;

    private ActivityBindMobileBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMobile,
            @NonNull View line, @NonNull LinearLayout llInput,
            @NonNull BaseToolBarBinding llTitleBar, @NonNull TextView tvInputDes,
            @NonNull TextView tvNextStep) {
        this.rootView = rootView;
        this.etMobile = etMobile;
        this.line = line;
        this.llInput = llInput;
        this.llTitleBar = llTitleBar;
        this.tvInputDes = tvInputDes;
        this.tvNextStep = tvNextStep;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but not attached here; attaching happens
        // only through the addView below when requested.
        View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindMobileBinding bind(@NonNull View rootView) {
        // A missing view is reported by the name of its field.
        String missingId;
        // missingId is set before each lookup so that, on a break, it already names the field that
        // failed.
        missingId: {
            missingId = "etMobile";
            EditText etMobile = rootView.findViewById(R.id.et_mobile);
            if (etMobile == null) {
                break missingId;
            }

            missingId = "line";
            // Looked up as a plain View, so the id matches whatever widget type the layout
            // declares for it.
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingId = "llInput";
            LinearLayout llInput = rootView.findViewById(R.id.ll_input);
            if (llInput == null) {
                break missingId;
            }

            missingId = "llTitleBar";
            View llTitleBar = rootView.findViewById(R.id.ll_titleBar);
            if (llTitleBar == null) {
                break missingId;
            }
            // The included title bar gets its own binding; its children are reached through
            // llTitleBar, not as fields here.
            BaseToolBarBinding binding_llTitleBar = BaseToolBarBinding.bind(llTitleBar);

            missingId = "tvInputDes";
            TextView tvInputDes = rootView.findViewById(R.id.tv_inputDes);
            if (tvInputDes == null) {
                break missingId;
            }

            missingId = "tvNextStep";
            TextView tvNextStep = rootView.findViewById(R.id.tv_nextStep);
            if (tvNextStep == null) {
                break missingId;
            }

            // Only reached when all six lookups found a view; the root must be a RelativeLayout or
            // the cast fails.
            return new ActivityBindMobileBinding((RelativeLayout) rootView, etMobile, line,
                    llInput, binding_llTitleBar, tvInputDes, tvNextStep);
        }
        // For example, a layout lacking tv_nextStep passes five lookups and fails with "Missing
        // required view with ID: tvNextStep".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
