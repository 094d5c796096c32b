/*
 * Shows a centered loading dialog that users cannot dismiss; the constructor applies the custom
 * style, sets the layout, then configures it.
 */
package com.garrimex.kuailai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.garrimex.kuailai.R;

public class RedPackageLoadingDialog extends Dialog {
    private LinearLayout ll_loading;

    public RedPackageLoadingDialog(Context context) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dialog_redpackage_loading);
        // Must follow setContentView, since findViewById needs the inflated layout.
        initView();
    }

    private void initView() {
        // Blocks both back presses and outside taps, so only code can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ll_loading = findViewById(R.id.ll_loading);
        getWindow().setGravity(Gravity.CENTER);
    }
}
