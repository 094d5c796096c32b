/*
 * Declares a logout request that adds no fields to BaseAbsRequest.
 */
package com.garrimex.kuailai.model.request.mine;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class UserLogoutRequest extends BaseAbsRequest {
}
