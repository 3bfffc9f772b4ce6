/*
 * Gson parses the leaderboard reply into two lists of rows under result. The key is result here,
 * not data as in the login reply. ThisMonthEntry and LastMonthEntry add nothing to Entry, so rows
 * from both lists carry the same fields and can be handled as Entry. A list missing from the JSON
 * comes back null rather than empty.
 */
package com.base.app.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The referral leaderboard reply: this month's and last month's rows, first place first.
 */
public class LeaderboardResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("error")
    private String error;

    /**
     * Null when the reply has no result key, so check it before reading either list.
     */
    @SerializedName("result")
    private Result result;

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("this_month")
        private List<ThisMonthEntry> thisMonth;

        @SerializedName("last_month")
        private List<LastMonthEntry> lastMonth;

        public List<ThisMonthEntry> getThisMonth() {
            return thisMonth;
        }

        public List<LastMonthEntry> getLastMonth() {
            return lastMonth;
        }

        /**
         * One row: a user with the number of users it referred and the income they earned it.
         */
        public static class Entry {

            /**
             * Taken from the server as sent. The list order is the JSON order and is not sorted
             * against this value.
             */
            @SerializedName("rank")
            private int rank;

            @SerializedName("user_name")
            private String userName;

            @SerializedName("user_id")
            private String userId;

            /**
             * The referral count is text while the income is an int, so parse the count before
             * using it in arithmetic.
             */
            @SerializedName("team_referral")
            private String teamReferral;

            @SerializedName("referral_income")
            private int referralIncome;

            public int getRank() {
                return rank;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserId() {
                return userId;
            }

            public String getTeamReferral() {
                return teamReferral;
            }

            public int getReferralIncome() {
                return referralIncome;
            }
        }

        /**
         * Gson also fills fields declared in a superclass, so this empty subclass gets every Entry
         * field.
         */
        public static class ThisMonthEntry extends Entry {
        }

        public static class LastMonthEntry extends Entry {
        }
    }
}
