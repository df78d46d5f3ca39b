package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Plain Old Java Object (Pojo) used to handle the response
 * which has the xlm balance. For retrieving the value from the response
 * use the balance public method.
 */
public class StellarBalance {


    /**
     * Gson maps each field by the JSON key in its SerializedName, so renaming a Java field does
     * not change parsing, but changing the key does.
     */
    @SerializedName("asset_type")
    @Expose
    private String assetType;
    /**
     * The balance is kept as a string, so it is not parsed or rounded here; callers must convert
     * it themselves and handle a null or malformed value.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    /**
     * Liabilities are also raw strings, left null when the key is missing from the response.
     */
    @SerializedName("buying_liabilities")
    @Expose
    private String buyingLiabilities;
    @SerializedName("selling_liabilities")
    @Expose
    private String sellingLiabilities;

    public String getAssetType() {
        return assetType;
    }

    public String getBalance() {
        return balance;
    }

    public String getBuyingLiabilities() {
        return buyingLiabilities;
    }

    public String getSellingLiabilities() {
        return sellingLiabilities;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBuyingLiabilities(String buyingLiabilities) {
        this.buyingLiabilities = buyingLiabilities;
    }

    public void setSellingLiabilities(String sellingLiabilities) {
        this.sellingLiabilities = sellingLiabilities;
    }
}
