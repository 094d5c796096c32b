/*
 * Adds a single int field, work, to BaseAbsRequest; it reads as 0 until setWork is called.
 */
package com.garrimex.kuailai.model.request.mine;

import com.garrimex.kuailai.model.request.BaseAbsRequest;

public class MedalShRequest extends BaseAbsRequest {

    private int work;

    public int getWork() {
        return work;
    }

    public void setWork(int work) {
        this.work = work;
    }
}
