package com.garrimex.kuailai.model.response.reward;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

public class RewardResponse extends BaseAbsResponse {
    private int profit;
    private int isdouble;
    private String tips;
    private String title;

    public int getProfit() {
        return profit;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }

    public int getIsdouble() {
        return isdouble;
    }

    public void setIsdouble(int isdouble) {
        this.isdouble = isdouble;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
