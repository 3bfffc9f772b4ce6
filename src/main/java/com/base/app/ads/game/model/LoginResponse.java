/*
 * Gson fills these classes from the JSON of the login reply once the body has been Base64-decoded.
 * The top level carries status, error and a data object. Data holds the token, the user ids and a
 * settings object, and Settings in turn holds an app update object. Gson sets the private fields
 * by reflection, so there are no setters. A key missing from the JSON leaves a String or object
 * field null and an int field 0. Any getData().getSettings().getAppUpdate() chain therefore needs
 * a null check at each step.
 */
package com.base.app.ads.game.model;

import com.google.gson.annotations.SerializedName;

/**
 * The login reply: the user's token and ids, and the server's settings that SplashActivity stores.
 */
public class LoginResponse {

    /**
     * Sent as JSON text such as "1", so compare it as a string and not as a number.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("error")
    private String error;

    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public Data getData() {
        return data;
    }

    /**
     * The token returned here is what the other calls in ApiClient send as their token field.
     */
    public static class Data {

        @SerializedName("token")
        private String token;

        @SerializedName("user_name")
        private String userName;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("settings")
        private Settings settings;

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        public Settings getSettings() {
            return settings;
        }
    }

    /**
     * The redeem amount and the bonus arrive as text and must be parsed before any arithmetic,
     * while the flags and counts are ints.
     */
    public static class Settings {

        @SerializedName("level_complete_bonus")
        private String levelCompleteBonus;

        @SerializedName("min_redeem_amount")
        private String minRedeemAmount;

        /**
         * MainActivity opens the wallet only when the stored IS_OPEN_WALLET value is 1. A
         * non-numeric JSON value for an int field makes Gson fail the whole parse.
         */
        @SerializedName("is_open_wallet")
        private int isOpenWallet;

        @SerializedName("full_screen_click")
        private int fullScreenClick;

        @SerializedName("full_screen_install")
        private int fullScreenInstall;

        @SerializedName("banner_click")
        private int bannerClick;

        @SerializedName("banner_install")
        private int bannerInstall;

        /**
         * The f_ messages pair with the full_screen_ counts and the b_ messages with the banner_
         * counts.
         */
        @SerializedName("f_click_message")
        private String fClickMessage;

        @SerializedName("f_install_message")
        private String fInstallMessage;

        @SerializedName("b_click_message")
        private String bClickMessage;

        @SerializedName("b_install_message")
        private String bInstallMessage;

        @SerializedName("app_update")
        private AppUpdate appUpdate;

        public String getLevelCompleteBonus() {
            return levelCompleteBonus;
        }

        public String getMinRedeemAmount() {
            return minRedeemAmount;
        }

        public int getIsOpenWallet() {
            return isOpenWallet;
        }

        public int getFullScreenClick() {
            return fullScreenClick;
        }

        public int getFullScreenInstall() {
            return fullScreenInstall;
        }

        public int getBannerClick() {
            return bannerClick;
        }

        public int getBannerInstall() {
            return bannerInstall;
        }

        public String getFClickMessage() {
            return fClickMessage;
        }

        public String getFInstallMessage() {
            return fInstallMessage;
        }

        public String getBClickMessage() {
            return bClickMessage;
        }

        public String getBInstallMessage() {
            return bInstallMessage;
        }

        public AppUpdate getAppUpdate() {
            return appUpdate;
        }
    }

    /**
     * A nested object under settings. When app_update is absent, getAppUpdate returns null.
     */
    public static class AppUpdate {

        @SerializedName("app_version")
        private String appVersion;

        @SerializedName("app_link")
        private String appLink;

        @SerializedName("message")
        private String message;

        @SerializedName("skip")
        private int skip;

        public String getAppVersion() {
            return appVersion;
        }

        public String getAppLink() {
            return appLink;
        }

        public String getMessage() {
            return message;
        }

        public int getSkip() {
            return skip;
        }
    }
}
