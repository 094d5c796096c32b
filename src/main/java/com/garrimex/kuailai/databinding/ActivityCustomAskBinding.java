/*
 * Maps R.layout.activity_custom_ask to typed fields: inflate builds the layout and passes its root
 * to bind, which looks up the question input, title bar, confirm text and word-count text by id.
 * The first missing view ends binding with a NullPointerException naming that field, so callers
 * get either a complete binding or none.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityCustomAskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etQuestion;

    @NonNull
    public final BaseToolBarBinding llTitleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvWordCount;

    private ActivityCustomAskBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etQuestion, @NonNull BaseToolBarBinding llTitleBar,
            @NonNull TextView tvConfirm, @NonNull TextView tvWordCount) {
        this.rootView = rootView;
        this.etQuestion = etQuestion;
        this.llTitleBar = llTitleBar;
        this.tvConfirm = tvConfirm;
        this.tvWordCount = tvWordCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomAskBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_custom_ask, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomAskBinding bind(@NonNull View rootView) {
        // A missing view is reported by the name of its field.
        String missingId;
        // A break from any check below skips the return and lands on the throw after this block.
        missingId: {
            missingId = "etQuestion";
            EditText etQuestion = rootView.findViewById(R.id.et_question);
            if (etQuestion == null) {
                break missingId;
            }

            missingId = "llTitleBar";
            View llTitleBar = rootView.findViewById(R.id.ll_titleBar);
            if (llTitleBar == null) {
                break missingId;
            }
            // Wraps the included title bar in BaseToolBarBinding so its children are reachable
            // through llTitleBar.
            BaseToolBarBinding binding_llTitleBar = BaseToolBarBinding.bind(llTitleBar);

            missingId = "tvConfirm";
            TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            missingId = "tvWordCount";
            TextView tvWordCount = rootView.findViewById(R.id.tv_wordCount);
            if (tvWordCount == null) {
                break missingId;
            }

            return new ActivityCustomAskBinding((RelativeLayout) rootView, etQuestion,
                    binding_llTitleBar, tvConfirm, tvWordCount);
        }
        // For example, without tv_wordCount the first three lookups pass and the message ends in
        // "tvWordCount".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
