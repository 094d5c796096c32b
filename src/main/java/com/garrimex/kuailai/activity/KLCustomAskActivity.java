package com.garrimex.kuailai.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garrimex.kuailai.R;
import com.garrimex.kuailai.base.BaseActivity;
import com.garrimex.kuailai.constant.UrlConstant;
import com.garrimex.kuailai.manager.RequestManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.kuailai.manager.UiManager;
import com.garrimex.kuailai.model.request.mine.FeedbackAddRequest;
import com.garrimex.kuailai.model.response.CommonResponse;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;

import org.xutils.http.RequestParams;

/**
 * 客服中心：提交问题
 */
public class KLCustomAskActivity extends BaseActivity {

    private LinearLayout ll_bar_back;
    private TextView tv_bar_title;
    private EditText et_question;
    private TextView tv_wordCount;
    private TextView tv_confirm;
    /**
     * Read from the layout's LengthFilter. It stays 0 if the field has none.
     */
    private int maxLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ask);
        initView();
    }

    private void initView() {
        ll_bar_back = findViewById(R.id.ll_bar_back);
        ll_bar_back.setOnClickListener(this);

        tv_bar_title = findViewById(R.id.tv_bar_title);
        tv_bar_title.setText("客服中心");

        et_question = findViewById(R.id.et_question);
        tv_wordCount = findViewById(R.id.tv_wordCount);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        //输入框的字数上限（布局中的maxLength）
        for (InputFilter filter : et_question.getFilters()) {
            // If there are several LengthFilters, the last one found sets maxLength.
            if (filter instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        // This sets the counter before any edit, so text that is already present is counted.
        tv_wordCount.setText(et_question.getText().length() + "/" + maxLength);
        et_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter trims the text before this runs, so with a LengthFilter the count
                // never goes above maxLength.
                tv_wordCount.setText(s.length() + "/" + maxLength);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Unlike the medal screen, this does not call BaseActivity.onClick.
        switch (v.getId()) {
            case R.id.ll_bar_back:
                finish();
                break;
            case R.id.tv_confirm:
                String question = et_question.getText().toString();
                // Only a zero-length entry is rejected. Text made only of spaces is still
                // submitted.
                if (TextUtils.isEmpty(question)) {
                    UiManager.showShortToast("请输入您的问题");
                    return;
                }
                // The keyboard is hidden before the request, so it is already down when the toast
                // appears or the screen closes.
                hideSoftKeyBoard(this);
                feedbackAdd(question);
                break;
        }
    }

    /**
     * 提交问题
     */
    private void feedbackAdd(String question) {
        FeedbackAddRequest request = new FeedbackAddRequest();
        request.setContent(question);
        String json = JSON.toJSONString(request);
        RequestParams params = new RequestParams(SharePreManager.getHostApi() + UrlConstant.APPURL_FEEDBACK_ADD);
        params.addHeader("sppid", request.generateSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(json);
        LogUtil.e(TAG, "request " + json);
        RequestManager.getInstance().post(params, new RequestManager.ResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (!StringToolsUtils.isEmpty(response)) {
                    try {
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        if (commonResponse != null && commonResponse.getRet_code() == 1) {
                            UiManager.showShortToast("提交成功");
                            // The screen closes only on ret_code 1. Otherwise it stays open with
                            // the text kept, so the user can submit again.
                            finish();
                        } else {
                            UiManager.showShortToast(commonResponse.getMsg_desc());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "FeedbackCommonResponse解析失败");
                    }
                } else {
                    Log.e(TAG, "网络请求失败");
                }
            }

            @Override
            public void onError(String error) {
                // Network failure is only logged. The text stays in place and the user gets no
                // message.
                Log.e(TAG, "网络请求失败");
            }
        });
    }
}
