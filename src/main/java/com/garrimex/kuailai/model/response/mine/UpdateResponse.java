/*
 * Carries update-check results as a response model: two int flags, isupdate and isforce, text for
 * an install link, description and package name, and a downType int. Each member is a plain field
 * with a getter and setter, and no method combines or checks them.
 */
package com.garrimex.kuailai.model.response.mine;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

public class UpdateResponse extends BaseAbsResponse {

    /**
     * Both ints default to 0 when never set. The class does not restrict them to 0 or 1; any int
     * is kept as given.
     */
    private int isupdate;
    private int isforce;
    private String installurl;
    private String installdesc;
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

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * Explicitly initialised to 0, the same value a Java int field gets by default, so it reads 0
     * until setDownType is called.
     */
    private int downType = 0;

    public int getDownType() {
        return downType;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }
}
