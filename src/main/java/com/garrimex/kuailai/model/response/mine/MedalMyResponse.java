/*
 * Holds a list of medal records as a response model built on BaseAbsResponse. The outer class only
 * stores and returns the list in data. Each element is a DataBean, a flat set of medal attributes
 * with plain getters and setters and no logic. Accessors store and return references directly, so
 * a list passed to setData stays shared with the caller, and getData hands back that same list
 * rather than a copy.
 */
package com.garrimex.kuailai.model.response.mine;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

import java.util.List;

public class MedalMyResponse extends BaseAbsResponse {

    /**
     * Stays null until setData is called, and getData then returns null, so callers iterating it
     * must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances need no enclosing MedalMyResponse. Unlike
     * MedalResponse.MedalListBean.ListBean, it types id, reward_coin, invite_count and
     * exchange_coin as String rather than int, and it has no reward_text field. Code moving values
     * between the two classes must convert them.
     */
    public static class DataBean {

        /**
         * Reference fields start null and the two int fields start at 0 until their setters run.
         * An unset schedule or flagstatus therefore cannot be told apart from an explicit zero.
         */
        private String date;
        private String id;
        private String medaltype;
        private String medalname;
        private String gold;
        private String createtime;
        private String reward_coin;
        private String first_get;
        private String continued_get;
        private String continued_day;
        private String invite_count;
        private String comments;
        private String deactivate_img_url;
        private String activate_img_url;
        private String exchange_coin;
        /**
         * Declared as Object, so its getter gives no type information. Whatever was stored is
         * returned unchanged, and callers must check it with instanceof before casting.
         */
        private Object count;
        /**
         * One of only two primitive fields in DataBean, so a missing value reads as 0, not null.
         */
        private int schedule;
        private int flagstatus;
        /**
         * Like date and createtime, it is held as raw text, and nothing here parses it or checks
         * its format.
         */
        private String opdate;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMedaltype() {
            return medaltype;
        }

        public void setMedaltype(String medaltype) {
            this.medaltype = medaltype;
        }

        public String getMedalname() {
            return medalname;
        }

        public void setMedalname(String medalname) {
            this.medalname = medalname;
        }

        public String getReward_coin() {
            return reward_coin;
        }

        public void setReward_coin(String reward_coin) {
            this.reward_coin = reward_coin;
        }

        public String getFirst_get() {
            return first_get;
        }

        public void setFirst_get(String first_get) {
            this.first_get = first_get;
        }

        public String getContinued_get() {
            return continued_get;
        }

        public void setContinued_get(String continued_get) {
            this.continued_get = continued_get;
        }

        public String getContinued_day() {
            return continued_day;
        }

        public void setContinued_day(String continued_day) {
            this.continued_day = continued_day;
        }

        public String getInvite_count() {
            return invite_count;
        }

        public void setInvite_count(String invite_count) {
            this.invite_count = invite_count;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getDeactivate_img_url() {
            return deactivate_img_url;
        }

        public void setDeactivate_img_url(String deactivate_img_url) {
            this.deactivate_img_url = deactivate_img_url;
        }

        public String getActivate_img_url() {
            return activate_img_url;
        }

        public void setActivate_img_url(String activate_img_url) {
            this.activate_img_url = activate_img_url;
        }

        public String getExchange_coin() {
            return exchange_coin;
        }

        public void setExchange_coin(String exchange_coin) {
            this.exchange_coin = exchange_coin;
        }

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public int getSchedule() {
            return schedule;
        }

        public void setSchedule(int schedule) {
            this.schedule = schedule;
        }

        public int getFlagstatus() {
            return flagstatus;
        }

        public void setFlagstatus(int flagstatus) {
            this.flagstatus = flagstatus;
        }

        public String getOpdate() {
            return opdate;
        }

        public void setOpdate(String opdate) {
            this.opdate = opdate;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }
}
