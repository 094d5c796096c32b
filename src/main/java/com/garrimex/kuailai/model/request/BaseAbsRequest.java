/*
 * Base class for request bodies that fills the common device, app and session fields when the
 * request is constructed. Device ID and token are read from SharePreManager, the channel from
 * AppInfoManager, and the brand, model and OS release from Build. generateSppid reads these values
 * through getters and hashes them with MD5 between two copies of the salt. Because it uses the
 * getters, any setter call made before generateSppid changes the signature.
 */
package com.garrimex.kuailai.model.request;

import android.os.Build;

import com.garrimex.kuailai.manager.AppInfoManager;
import com.garrimex.kuailai.manager.SharePreManager;
import com.garrimex.lib.common.utils.MD5Util;

/**
 * 网络请求父类
 */
public abstract class BaseAbsRequest {
    /**
     * 签名加盐字符串
     */
    private static final String SECRET = "YOUR_API_SECRET";

    /**
     * Field initialisers run once for each request object, so a token saved after construction is
     * not seen unless setToken is called.
     */
    private String equipmentid = SharePreManager.getEquipmentId();//设备ID

    private String sysname = "kuailai";

    private String token = SharePreManager.getToken();

    private int vc = 100;

    private String vn = "1.0.0";

    private String os = "Android";

    /**
     * No separator is added, so a release of "13" gives "Android13".
     */
    private String osversion = "Android" + Build.VERSION.RELEASE;

    private String acs_channel = "SC_360_A";

    private String channel = AppInfoManager.getChannel();

    private String mobilebrand = Build.BRAND;

    private String mobilemodel = Build.MODEL;

    /**
     * Integer division turns milliseconds into whole seconds, for example 12345678 ms becomes
     * 12345. The value is fixed when the request is constructed.
     */
    private long optime =  System.currentTimeMillis() / 1000;

    public String getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(String equipmentid) {
        this.equipmentid = equipmentid;
    }

    public String getSysname() {
        return sysname;
    }

    public void setSysname(String sysname) {
        this.sysname = sysname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getVc() {
        return vc;
    }

    public void setVc(int vc) {
        this.vc = vc;
    }

    public String getVn() {
        return vn;
    }

    public void setVn(String vn) {
        this.vn = vn;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getAcs_channel() {
        return acs_channel;
    }

    public void setAcs_channel(String acs_channel) {
        this.acs_channel = acs_channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMobilebrand() {
        return mobilebrand;
    }

    public void setMobilebrand(String mobilebrand) {
        this.mobilebrand = mobilebrand;
    }

    public String getMobilemodel() {
        return mobilemodel;
    }

    public void setMobilemodel(String mobilemodel) {
        this.mobilemodel = mobilemodel;
    }

    public long getOptime() {
        return optime;
    }

    public void setOptime(long optime) {
        this.optime = optime;
    }

    /**
     * 密钥生成算法
     */
    public String generateSppid() {
        // The order is salt, sysname, token, vn, vc, channel, optime, salt. With vc 100, the text
        // "100" is inserted, and a null token is inserted as "null". Changing any value or the
        // order changes the hash.
        return MD5Util.encode("" + SECRET + getSysname() + getToken() + getVn() + getVc() + getChannel() + getOptime() + SECRET);
    }

}
