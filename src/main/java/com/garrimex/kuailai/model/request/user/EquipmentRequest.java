/*
 * Gathers device and environment readings into one flat object on top of BaseAbsRequest:
 * identifiers, network and Wi-Fi details, battery and charging state, screen size, location, axis
 * offsets and several status flags. Each field has a getter and setter that store and return the
 * value unchanged, with no validation, so whatever the caller sets is what the request carries.
 * Unset strings stay null and unset numbers stay 0, which a receiver cannot tell apart from a real
 * zero reading.
 */
package com.garrimex.kuailai.model.request.user;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

/**
 * Flags such as isroot, isaccessibility, ischarging, enableadb, islocation, backstage and iswx are
 * stored as int rather than boolean, so this class does not limit them to two values, and whatever
 * encoding the caller uses passes through as is.
 */
public class EquipmentRequest extends BaseAbsRequest {

    //设备唯一标识
    private String smid;
    //友盟id
    private String umid;
    //匿名设备标识
    private String oaid;
    /**
     * Kept separate from smid, androidid and imei; no identifier is derived from another, and each
     * comes only from its own setter.
     */
    private String deviceid;
    //序列号
    private String serial;
    /**
     * Held as a string, so no numeric form is enforced for it here.
     */
    private String lv;
    //手机 制造商
    private String manufacturer;
    private String imei;
    //Android id
    private String androidid;
    //mac地址
    private String mac;
    //手机 WiFi Mac地址
    private String wifimac;
    //WiFi名称
    private String wifiname;
    //WiFi代理
    private int wifiproxy;
    //电量
    private int electric;
    //应用安装日期
    private long appinstalltime;
    //应用更新日期
    private long appupdatetime;
    //手机IMSI
    private String imsi;
    //sim卡信息
    private String sim;
    //是否可以访问设备的Root权限
    private int isroot;
    //是否已开启无障碍服务
    private int isaccessibility;
    //设备宽
    private int dewidth;
    //设备高
    private int deheight;
    //设备密度
    private String dedensity;
    //是否正在充电
    private int ischarging;
    //是否开启ADB调试
    private int enableadb;
    //是否开启位置服务，LocationProviders
    private int islocation;
    //经度
    private String longitude;
    //lat   维度
    private String latitude;
    //X轴偏移
    private String deviationx;
    //Y轴偏移
    private String deviationy;
    //Z轴偏移
    private String deviationz;
    //手机联网状态
    private String network;
    /**
     * An int like the state flags, reading 0 when never set.
     */
    private int livewall;
    //当前是否切换到后台运行
    private int backstage;
    //微信状态
    private int iswx;
    //设备语言信息
    private String language;
    //广告SDK的版本
    private String adsdk;
    //sim卡状态
    private int simstatus;
    //操作系统版本
    private String osrom;
    //设备开机时间
    private long boottime;
    //手机打开应用次数
    private int launch;
    //是否第一次启动
    private int firstopen;


    /**
     * Returns the stored identifier as set, or null if setSmid was never called; no other
     * identifier is tried as a fallback.
     */
    public String getSmid() {
        return smid;
    }

    public void setSmid(String smid) {
        this.smid = smid;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidid() {
        return androidid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getWifimac() {
        return wifimac;
    }

    public void setWifimac(String wifimac) {
        this.wifimac = wifimac;
    }

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public int getElectric() {
        return electric;
    }

    /**
     * Accepts any int with no check that it lies in a battery range, so out-of-range values reach
     * the request unchanged.
     */
    public void setElectric(int electric) {
        this.electric = electric;
    }

    /**
     * Install and update times are longs stored as given; the class fixes no unit or epoch, and an
     * unset value reads as 0.
     */
    public long getAppinstalltime() {
        return appinstalltime;
    }

    public void setAppinstalltime(long appinstalltime) {
        this.appinstalltime = appinstalltime;
    }

    public long getAppupdatetime() {
        return appupdatetime;
    }

    public void setAppupdatetime(long appupdatetime) {
        this.appupdatetime = appupdatetime;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public int getIsroot() {
        return isroot;
    }

    public void setIsroot(int isroot) {
        this.isroot = isroot;
    }

    public int getIsaccessibility() {
        return isaccessibility;
    }

    public void setIsaccessibility(int isaccessibility) {
        this.isaccessibility = isaccessibility;
    }

    /**
     * Width and height are separate ints and density is a string, so no ratio or pixel conversion
     * is done here.
     */
    public int getDewidth() {
        return dewidth;
    }

    public void setDewidth(int dewidth) {
        this.dewidth = dewidth;
    }

    public int getDeheight() {
        return deheight;
    }

    public void setDeheight(int deheight) {
        this.deheight = deheight;
    }

    public String getDedensity() {
        return dedensity;
    }

    public void setDedensity(String dedensity) {
        this.dedensity = dedensity;
    }

    public int getIscharging() {
        return ischarging;
    }

    public void setIscharging(int ischarging) {
        this.ischarging = ischarging;
    }

    public int getEnableadb() {
        return enableadb;
    }

    public void setEnableadb(int enableadb) {
        this.enableadb = enableadb;
    }

    public int getIslocation() {
        return islocation;
    }

    public void setIslocation(int islocation) {
        this.islocation = islocation;
    }

    /**
     * Longitude and latitude are strings, so the caller's number formatting and precision are kept
     * exactly; nothing here parses or range-checks them.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The three axis offsets are set one by one and nothing ties them together, so a caller may
     * fill some axes and leave others null.
     */
    public String getDeviationx() {
        return deviationx;
    }

    public void setDeviationx(String deviationx) {
        this.deviationx = deviationx;
    }

    public String getDeviationy() {
        return deviationy;
    }

    public void setDeviationy(String deviationy) {
        this.deviationy = deviationy;
    }

    public String getDeviationz() {
        return deviationz;
    }

    public void setDeviationz(String deviationz) {
        this.deviationz = deviationz;
    }

    /**
     * Network state is a free-form string, not a code, so its possible values are decided by the
     * caller.
     */
    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public int getLivewall() {
        return livewall;
    }

    public void setLivewall(int livewall) {
        this.livewall = livewall;
    }

    public int getBackstage() {
        return backstage;
    }

    public void setBackstage(int backstage) {
        this.backstage = backstage;
    }

    public int getIswx() {
        return iswx;
    }

    public void setIswx(int iswx) {
        this.iswx = iswx;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAdsdk() {
        return adsdk;
    }

    public void setAdsdk(String adsdk) {
        this.adsdk = adsdk;
    }

    public int getSimstatus() {
        return simstatus;
    }

    public void setSimstatus(int simstatus) {
        this.simstatus = simstatus;
    }

    public String getOsrom() {
        return osrom;
    }

    public void setOsrom(String osrom) {
        this.osrom = osrom;
    }

    /**
     * Boot time is a long with no unit fixed here, like the install and update times.
     */
    public long getBoottime() {
        return boottime;
    }

    public void setBoottime(long boottime) {
        this.boottime = boottime;
    }

    /**
     * Unlike wifiname and wifimac, the proxy value is an int, so it reads as 0 rather than null
     * when unset.
     */
    public int getWifiproxy() {
        return wifiproxy;
    }

    public void setWifiproxy(int wifiproxy) {
        this.wifiproxy = wifiproxy;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * firstopen and launch are independent ints that the class does not keep consistent, so a
     * first-open value can be set alongside any launch count.
     */
    public int getFirstopen() {
        return firstopen;
    }

    public void setFirstopen(int firstopen) {
        this.firstopen = firstopen;
    }

    public int getLaunch() {
        return launch;
    }

    public void setLaunch(int launch) {
        this.launch = launch;
    }
}
