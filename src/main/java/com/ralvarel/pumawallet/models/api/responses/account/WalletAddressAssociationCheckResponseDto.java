/*
 * Response body that Gson fills from JSON with an id, a userID, a pmaAddress and an xPub. The
 * class declares no no-argument constructor, so Gson normally creates it without running the
 * constructor. Any key absent from the JSON therefore leaves its field null.
 */
package com.ralvarel.pumawallet.models.api.responses.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletAddressAssociationCheckResponseDto {

    // Variables.
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("userID")
    private String userID;

    @Expose
    @SerializedName("pmaAddress")
    private String pmaAddress;

    @Expose
    @SerializedName("xPub")
    private String xPub;

    // Methods.
    public WalletAddressAssociationCheckResponseDto(String id, String userID, String pmaAddress, String xPub) {
        this.id = id;
        this.userID = userID;
        this.pmaAddress = pmaAddress;
        this.xPub = xPub;
    }

    public String getId() {
        return id;
    }

    public String getPmaAddress() {
        return pmaAddress;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * The accessor names follow the field's lower-case x (getxPub, setxPub). A rename must update
     * these and the "xPub" annotation separately.
     */
    public String getxPub() {
        return xPub;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPmaAddress(String pmaAddress) {
        this.pmaAddress = pmaAddress;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setxPub(String xPub) {
        this.xPub = xPub;
    }
}
