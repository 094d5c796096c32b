/*
 * A full-width notice dialog anchored to the bottom of the screen that shows a caller-supplied
 * message. Taps on its close text go to a caller-supplied listener. The back key and outside taps
 * cannot cancel it, and it never dismisses itself, so closing it is left to that listener or other
 * code holding the dialog.
 */
package com.garrimex.kuailai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrimex.kuailai.R;
import com.garrimex.kuailai.utils.ScreenUtils;
import com.garrimex.lib.common.utils.StringToolsUtils;

public class NetLessDialog extends Dialog {
    public String TAG = NetLessDialog.class.getSimpleName();
    private Context mycontext;

    private TextView tv_msg;
    private LinearLayout ll_close;
    private TextView tv_close;
    private String msg;
    private View.OnClickListener listener;


    public NetLessDialog(Context context,String msg,View.OnClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.msg=msg;
        this.listener=onClickListener;
        setContentView(R.layout.dialog_net_less);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is taken from ScreenUtils in pixels rather than MATCH_PARENT; dimAmount 0.6
        // darkens what lies behind on the 0 to 1 scale.
        lp.width = ScreenUtils.getScreenWidth(getContext());
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);

        mycontext = context;
        initView();
    }


    private void initView() {
        tv_msg=findViewById(R.id.tv_msg);
        ll_close=findViewById(R.id.ll_close);
        tv_close=findViewById(R.id.tv_close);
        // When StringToolsUtils reports the message empty, tv_msg keeps whatever text the layout
        // gives it.
        if (!StringToolsUtils.isEmpty(msg)){
            tv_msg.setText(msg);
        }
        // The listener is set only on tv_close, not on ll_close, and is not wrapped with
        // dismiss(), so it must close the dialog itself if that is wanted.
        tv_close.setOnClickListener(listener);

    }

}
