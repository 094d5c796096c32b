/*
 * Request model that adds a single long field, work, to BaseAbsRequest; if never set, it reads 0.
 */
package com.garrimex.kuailai.model.request.zou;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class WalkInfoRequest extends BaseAbsRequest {

    private long work;

    public long getWork() {
        return work;
    }

    public void setWork(long work) {
        this.work = work;
    }


}
