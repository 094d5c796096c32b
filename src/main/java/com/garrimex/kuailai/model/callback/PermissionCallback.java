package com.garrimex.kuailai.model.callback;

/**
 * 权限判断回调
 */
public interface PermissionCallback {
    /**
     * 成功返回
     */
    void permissionSuc();

    /**
     * 失败返回
     */
    void permissionFail();

}
