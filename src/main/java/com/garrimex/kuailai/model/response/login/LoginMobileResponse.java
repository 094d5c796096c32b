package com.garrimex.kuailai.model.response.login;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

/**
 * fastjson fills this through the setters after parsing. Keys missing from the response leave
 * fields null, and ret_code and msg_desc come from BaseAbsResponse.
 */
public class LoginMobileResponse extends BaseAbsResponse {
    private String token;
    private String username;
    private String userpic;
    private String usercode;
    private String userid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
