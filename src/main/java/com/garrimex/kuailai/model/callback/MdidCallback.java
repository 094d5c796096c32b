package com.garrimex.kuailai.model.callback;

/**
 * 获取设备ID回调
 */
public interface MdidCallback {
    /**
     * 成功返回
     */
    void mdidSuc(String deviceId);

    /**
     * 失败返回
     */
    void mdidFail(String msg);

}
