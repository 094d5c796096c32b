package com.garrimex.kuailai.model.response.zou;

import com.garrimex.kuailai.model.response.reward.RewardResponse;

public class WalkRewardResponse extends RewardResponse {
    private String redkey;

    public String getRedkey() {
        return redkey;
    }

    public void setRedkey(String redkey) {
        this.redkey = redkey;
    }
}
