/*
 * Response type that adds no fields or methods of its own to BaseAbsResponse.
 */
package com.garrimex.kuailai.model.response;

public class CommonResponse extends BaseAbsResponse {
}
