/*
 * Models a medal overview response with summary values at the top and medals grouped below. Each
 * group is a MedalListBean entry that holds a medaltype and a list of ListBean records. Data is
 * reached down the nesting, from MedalResponse through getMedalList to each group's getList. Every
 * level is a plain holder with no logic or validation. Lists are stored and returned by reference,
 * so edits made through a getter change the model itself.
 */
package com.garrimex.kuailai.model.response.mine;

import com.garrimex.kuailai.model.response.BaseAbsResponse;

import java.util.List;

public class MedalResponse extends BaseAbsResponse {

    /**
     * The three summary values are Strings, not numbers. Any comparison or arithmetic on them
     * needs parsing by the caller, which can fail on non-numeric text.
     */
    private String medalGotCount;
    private String needToReceive;
    private String betterThanPercent;
    /**
     * Null until setMedalList runs. A missing list and an empty list are different states here, so
     * callers should handle both.
     */
    private List<MedalListBean> medalList;
    /**
     * Independent of the summary values and of medalList; nothing here derives it from them.
     */
    private String toppic;

    public String getToppic() {
        return toppic;
    }

    public void setToppic(String toppic) {
        this.toppic = toppic;
    }

    public String getMedalGotCount() {
        return medalGotCount;
    }

    public void setMedalGotCount(String medalGotCount) {
        this.medalGotCount = medalGotCount;
    }

    public String getNeedToReceive() {
        return needToReceive;
    }

    public void setNeedToReceive(String needToReceive) {
        this.needToReceive = needToReceive;
    }

    public String getBetterThanPercent() {
        return betterThanPercent;
    }

    public void setBetterThanPercent(String betterThanPercent) {
        this.betterThanPercent = betterThanPercent;
    }

    public List<MedalListBean> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<MedalListBean> medalList) {
        this.medalList = medalList;
    }

    /**
     * Groups medals. Its medaltype is stored separately from the medaltype of each ListBean in
     * list, and no code here checks that they match, so a group can hold records whose own type
     * differs.
     */
    public static class MedalListBean {

        private String medaltype;
        private List<ListBean> list;

        public String getMedaltype() {
            return medaltype;
        }

        public void setMedaltype(String medaltype) {
            this.medaltype = medaltype;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Per-medal record. Compared with MedalMyResponse.DataBean, it uses int for id,
         * reward_coin, invite_count and exchange_coin, and String instead of Object for count. It
         * also adds reward_text. The two classes therefore cannot be copied field for field
         * without conversion.
         */
        public static class ListBean {

            private String date;
            /**
             * As a primitive int, id reads 0 when unset, which cannot be told apart from a real id
             * of 0.
             */
            private int id;
            private String medaltype;
            private String medalname;
            private int reward_coin;
            private String first_get;
            private String continued_get;
            private String continued_day;
            private int invite_count;
            private String comments;
            private String deactivate_img_url;
            private String activate_img_url;
            private int exchange_coin;
            private String count;
            /**
             * schedule and flagstatus default to 0 like the other int fields. The setters enforce
             * no range, so negative or very large values are stored as given.
             */
            private int schedule;
            private int flagstatus;
            private String opdate;
            private String createtime;
            private String gold;
            /**
             * Exists only in this record type, not in MedalMyResponse.DataBean, and stays null
             * unless setReward_text is called.
             */
            private String reward_text;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getReward_text() {
                return reward_text;
            }

            public void setReward_text(String reward_text) {
                this.reward_text = reward_text;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            public int getReward_coin() {
                return reward_coin;
            }

            public void setReward_coin(int reward_coin) {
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

            public int getInvite_count() {
                return invite_count;
            }

            public void setInvite_count(int invite_count) {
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

            public int getExchange_coin() {
                return exchange_coin;
            }

            public void setExchange_coin(int exchange_coin) {
                this.exchange_coin = exchange_coin;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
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
}
