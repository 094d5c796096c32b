package com.garrimex.kuailai.model.response.mine;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class UserLogoutRequest extends BaseAbsRequest {
}
