package com.garrimex.kuailai.model.request;

/**
 * 通用请求参数
 */
public class CommonRequest extends BaseAbsRequest {
}
