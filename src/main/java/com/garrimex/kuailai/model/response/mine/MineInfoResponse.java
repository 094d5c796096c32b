package com.garrimex.kuailai.model.response.mine;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

public class MineInfoResponse extends BaseAbsResponse {
    private String balance;
    private String amount;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
