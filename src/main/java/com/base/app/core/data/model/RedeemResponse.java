/*
 * Only the nested Data class is used, as the data type of RedeemHistoryResponse. RedeemResponse
 * itself has no fields. Gson fills Data and its history items from the decoded JSON. Missing
 * strings and lists stay null, and a missing amount stays 0.
 */
package com.base.app.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the data part of the redeem history reply: the token and the user's redeem requests.
 */
public class RedeemResponse {

    public static class Data {

        @SerializedName("token")
        private String token;

        /**
         * Null when the key is absent and empty when the user has no requests, so callers must
         * handle both.
         */
        @SerializedName("history")
        private List<Item> history;

        public String getToken() {
            return token;
        }

        public List<Item> getHistory() {
            return history;
        }

        /**
         * One redeem request. status is "0" Pending, "1" Success or "2" Fail.
         */
        public static class Item {

            @SerializedName("title")
            private String title;

            @SerializedName("description")
            private String description;

            /**
             * An int, while status is text.
             */
            @SerializedName("amount")
            private int amount;

            @SerializedName("date")
            private String date;

            @SerializedName("note")
            private String note;

            /**
             * Compare as text against "0", "1" or "2".
             */
            @SerializedName("status")
            private String status;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public int getAmount() {
                return amount;
            }

            public String getDate() {
                return date;
            }

            public String getNote() {
                return note;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
