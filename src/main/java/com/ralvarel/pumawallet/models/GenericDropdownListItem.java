/*
 * Row model for a dropdown whose layout is chosen by viewType. Each of the four constructors sets
 * title and viewType and then fills one variant's extra data: a network, a description with an
 * image resource id, or a description with a symbol. Fields that a constructor skips stay null.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.enums.AvailableNetworks;
import com.ralvarel.pumawallet.models.buyCrypto.DropdownViewType;

public class GenericDropdownListItem {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageResource")
    private Integer imageResource;
    private AvailableNetworks network;
    private String symbol;
    private DropdownViewType viewType;

    public GenericDropdownListItem(String title, DropdownViewType viewType) {
        this.title = title;
        this.viewType = viewType;
    }

    public GenericDropdownListItem(String title, DropdownViewType viewType, AvailableNetworks network) {
        this.title = title;
        this.viewType = viewType;
        this.network = network;
    }

    /**
     * This overload and the next differ only in the third parameter's type (Integer versus
     * String), so a literal null in that position needs a cast to compile.
     */
    public GenericDropdownListItem(String title, String description, Integer imageResource, DropdownViewType viewType) {
        this.title = title;
        this.description = description;
        this.imageResource = imageResource;
        this.viewType = viewType;
    }

    public GenericDropdownListItem(String title, String description, String symbol, DropdownViewType viewType) {
        this.title = title;
        this.description = description;
        this.symbol = symbol;
        this.viewType = viewType;
    }

    public String getDescription() {
        return description;
    }

    public Integer getImageResource() {
        return imageResource;
    }

    /**
     * There is no setter for network; only the three-argument constructor sets it.
     */
    public AvailableNetworks getNetwork() {
        return network;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTitle() {
        return title;
    }

    public DropdownViewType getViewType() {
        return viewType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageResource(Integer imageResource) {
        this.imageResource = imageResource;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(DropdownViewType viewType) {
        this.viewType = viewType;
    }
}
