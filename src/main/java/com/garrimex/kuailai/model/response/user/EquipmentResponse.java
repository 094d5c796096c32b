package com.garrimex.kuailai.model.response.user;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

public class EquipmentResponse extends BaseAbsResponse {

    //设备ID
    private String equipmentid;
    /**
     *  是否审核中?
     */
    private  int isAudit;//0不在审核;1:审核中
    private  int showProtocol;//0不助眠;1:助眠页面h5
    private  String protocolUrl;
    private  String serviceAgreementUrl;

    private AppUp appUp;
    //注册时间戳
    private long registerTime;
    // 用户微信头像
    private String userPic;
    //提现url
    private String withdrawtUrl;
    //任务中心Url
    private String taskCenterUrl;
    //任务中心下载Url
    private String appBusUrl;
    //任务中心下载domain
    private String appBusDomain;
    //用户注销协议

    public String getUserOffProtocol() {
        return userOffProtocol;
    }

    public void setUserOffProtocol(String userOffProtocol) {
        this.userOffProtocol = userOffProtocol;
    }

    private String userOffProtocol;

    //用户协议

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    private String userAgreement;

    private String acsHost;

    public String getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(String equipmentid) {
        this.equipmentid = equipmentid;
    }



    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public int getShowProtocol() {
        return showProtocol;
    }

    public void setShowProtocol(int showProtocol) {
        this.showProtocol = showProtocol;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public void setServiceAgreementUrl(String serviceAgreementUrl) {
        this.serviceAgreementUrl = serviceAgreementUrl;
    }

    public AppUp getAppUp() {
        return appUp;
    }

    public void setAppUp(AppUp appUp) {
        this.appUp = appUp;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getWithdrawtUrl() {
        return withdrawtUrl;
    }

    public void setWithdrawtUrl(String withdrawtUrl) {
        this.withdrawtUrl = withdrawtUrl;
    }

    public String getTaskCenterUrl() {
        return taskCenterUrl;
    }

    public void setTaskCenterUrl(String taskCenterUrl) {
        this.taskCenterUrl = taskCenterUrl;
    }

    public String getAppBusUrl() {
        return appBusUrl;
    }

    public void setAppBusUrl(String appBusUrl) {
        this.appBusUrl = appBusUrl;
    }

    public String getAppBusDomain() {
        return appBusDomain;
    }

    public void setAppBusDomain(String appBusDomain) {
        this.appBusDomain = appBusDomain;
    }

    public static class AppUp extends BaseAbsResponse{
        /**
         * 是否有更新
         */
        private int isupdate;

        /**
         * 是否强更
         */
        private int isforce;

        /**
         * 安装包下载地址
         */
        private String installurl;

        /**
         *  新版本信息
         */
        private String installdesc;

        /**
         *  下载组件类型 0系统，1第三方，默认0
         */
        private int downType;

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        private String pkgName;

        public int getIsupdate() {
            return isupdate;
        }

        public void setIsupdate(int isupdate) {
            this.isupdate = isupdate;
        }

        public int getIsforce() {
            return isforce;
        }

        public void setIsforce(int isforce) {
            this.isforce = isforce;
        }

        public String getInstallurl() {
            return installurl;
        }

        public void setInstallurl(String installurl) {
            this.installurl = installurl;
        }

        public String getInstalldesc() {
            return installdesc;
        }

        public void setInstalldesc(String installdesc) {
            this.installdesc = installdesc;
        }

        public int getDownType() {
            return downType;
        }

        public void setDownType(int downType) {
            this.downType = downType;
        }
    }

    public String getAcsHost() {
        return acsHost;
    }

    public void setAcsHost(String acsHost) {
        this.acsHost = acsHost;
    }
}
