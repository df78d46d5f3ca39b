/*
 * Gson-mapped triple of id, name and value that serves as an AdapterItem; values come from JSON or
 * from the constructors.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.interfaces.AdapterItem;

public class SmartContractItem implements AdapterItem {
    @Expose
    @SerializedName("id")
    public int Id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("value")
    public String value;

    /**
     * The empty constructor leaves Id at 0 and both strings null for the setters to fill.
     */
    public SmartContractItem() {
    }

    public SmartContractItem(int id, String name, String value) {
        Id = id;
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
