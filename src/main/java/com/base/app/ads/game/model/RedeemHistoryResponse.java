package com.base.app.ads.game.model;

import com.base.app.core.data.model.RedeemResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The redeem history reply. Its data is the token and the history items.
 */
public class RedeemHistoryResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("error")
    private String error;

    @SerializedName("data")
    private RedeemResponse.Data data;

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public RedeemResponse.Data getData() {
        return data;
    }
}
