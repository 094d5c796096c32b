/*
 * Asks for runtime permissions through EasyPermissions, passing a fixed rationale text and the
 * caller's request code.
 */
package com.garrimex.kuailai.manager;

import android.app.Activity;

import com.garrimex.kuailai.model.callback.PermissionCallback;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionManager {

    public final static int PERMISSION_INIT = 10001;
    private static String TAG = "permission_";

    /**
     * The request code mCode is what lets the activity match the later permission result to this
     * request.
     */
    public static void getPermission(Activity activity, int mCode, String[] permission, String content, PermissionCallback permissionCallback) {
        EasyPermissions.requestPermissions(activity, "为保证您的正常使用，请授予必要的权限",
                mCode, permission);
    }
}
