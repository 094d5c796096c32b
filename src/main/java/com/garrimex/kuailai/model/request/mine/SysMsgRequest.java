/*
 * Adds a long page value to BaseAbsRequest; a page that is never set reads as 0.
 */
package com.garrimex.kuailai.model.request.mine;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class SysMsgRequest extends BaseAbsRequest {

    private long page;

    public long getPage() {
        return page;
    }

    public void setPage(long page) {
        this.page = page;
    }
}
