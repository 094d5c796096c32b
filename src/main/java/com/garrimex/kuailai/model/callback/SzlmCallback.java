package com.garrimex.kuailai.model.callback;

/**
 * szlm获取结果回调
 */
public interface SzlmCallback {
    /**
     * 成功返回
     */
    void szlmSuc(String deviceId);

    /**
     * 失败返回
     */
    void szlmFail(String msg);

}
