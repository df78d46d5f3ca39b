package com.ralvarel.pumawallet.models.buyCrypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A buy-crypto option from remote config; the type picks the screen, name and description are
 * shown in its list row.
 */
public class BuyCryptoMethod {
    /**
     * Gson sets type to null when the JSON value matches no BuyCryptoMethodType constant, so
     * callers must handle a null type.
     */
    @SerializedName("type")
    @Expose
    private BuyCryptoMethodType type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public BuyCryptoMethodType getType() {
        return type;
    }
}
