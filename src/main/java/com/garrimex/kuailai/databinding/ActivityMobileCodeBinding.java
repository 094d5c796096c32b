/*
 * Gives typed access to the activity_mobile_code layout, rooted at a RelativeLayout, including the
 * ll_tool_bar sub-tree, which gets its own BaseToolBarBinding. inflate builds the tree and hands
 * its root to bind. bind resolves et_code, line, ll_code, ll_tool_bar, tv_codeLable, tv_codeSend
 * and tv_next in that order. The ll_tool_bar view is passed to BaseToolBarBinding.bind, and the
 * constructor stores that nested binding, not the view. Any missing view stops binding with a
 * NullPointerException naming its field.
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

public final class ActivityMobileCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCode;

    /**
     * Holds the nested binding built from the ll_tool_bar view rather than that view itself.
     */
    @NonNull
    public final BaseToolBarBinding llToolBar;

    @NonNull
    public final TextView tvCodeLable;

    @NonNull
    public final TextView tvCodeSend;

    @NonNull
    public final TextView tvNext;

    /**
     * Private; reached only from bind, after every view and the nested toolbar binding have been
     * obtained.
     */
    private ActivityMobileCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
            @NonNull View line, @NonNull LinearLayout llCode,
            @NonNull BaseToolBarBinding llToolBar, @NonNull TextView tvCodeLable,
            @NonNull TextView tvCodeSend, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.line = line;
        this.llCode = llCode;
        this.llToolBar = llToolBar;
        this.tvCodeLable = tvCodeLable;
        this.tvCodeSend = tvCodeSend;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMobileCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root instead of the parent. addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mobile_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMobileCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        missingId: {
            missingId = "etCode";
            EditText etCode = rootView.findViewById(R.id.et_code);
            if (etCode == null) {
                break missingId;
            }

            missingId = "line";
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingId = "llCode";
            LinearLayout llCode = rootView.findViewById(R.id.ll_code);
            if (llCode == null) {
                break missingId;
            }

            missingId = "llToolBar";
            View llToolBar = rootView.findViewById(R.id.ll_tool_bar);
            if (llToolBar == null) {
                break missingId;
            }
            // The nested binding is built before tv_codeLable and the later views are checked, so
            // it is created even if a later lookup fails. Any exception BaseToolBarBinding.bind
            // throws leaves this method directly, since the block only handles null lookups.
            BaseToolBarBinding binding_llToolBar = BaseToolBarBinding.bind(llToolBar);

            missingId = "tvCodeLable";
            TextView tvCodeLable = rootView.findViewById(R.id.tv_codeLable);
            if (tvCodeLable == null) {
                break missingId;
            }

            missingId = "tvCodeSend";
            TextView tvCodeSend = rootView.findViewById(R.id.tv_codeSend);
            if (tvCodeSend == null) {
                break missingId;
            }

            missingId = "tvNext";
            TextView tvNext = rootView.findViewById(R.id.tv_next);
            if (tvNext == null) {
                break missingId;
            }

            // The RelativeLayout cast runs last, after all seven lookups, so a root of another
            // type throws ClassCastException here.
            return new ActivityMobileCodeBinding((RelativeLayout) rootView, etCode, line, llCode,
                    binding_llToolBar, tvCodeLable, tvCodeSend, tvNext);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
