/*
 * Describes one coin or token entry: metadata that Gson can fill from JSON fields marked with
 * Expose, plus observable amount and display fields that notify data-bound views. Entries are
 * equal when both carry a contract address and the addresses match; otherwise the symbols are
 * compared without regard to case. Objects travel between Android components as a Parcel, where
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order.
 * Nullable integers are sent as a presence byte followed by the value, and nullable booleans as
 * one byte: 0 for null, 1 for true, 2 for false.
 */
package com.ralvarel.pumawallet.services.wallet.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;

import java.io.Serializable;
import java.math.BigDecimal;

public class CryptoCoinInfo extends BaseObservable implements Serializable, Parcelable {
    /**
     * The constants 1 to 5 are int codes that can be stored in the public type field, which the
     * typed constructors fill.
     */
    public static final int HEADER_SUPPORTED_COINS = 1;
    public static final int HEADER_ERC20_TOKENS = 2;
    public static final int VIEW_SUPPORTED_COINS = 3;
    public static final int VIEW_ERC20_TOKENS = 4;
    public static final int VIEW_SELECTED_ERC20_TOKENS = 5;

    public int type;
    /**
     * Holds the value of hashCode() captured at construction by the two constructors that take a
     * type; the other constructors leave it 0.
     */
    private int hashId;
    private String amount;
    /**
     * Kept apart from the String amount, so setting one of the two does not update the other.
     */
    private BigDecimal bigDecimalAmount;
    private String amountForDisplay;
    private String newAmount;
    private BigDecimal bigDecimalNewAmount;
    private String newAmountForDisplay;
    /**
     * The field has the same name as the enum class, so code in this class reaches the enum
     * constants through the full package path.
     */
    private CryptoCurrencyType CryptoCurrencyType;
    /**
     * Package-private, and not included in the Parcel.
     */
    int sortType;
    /**
     * Selection and removal flags are parceled, unlike the amount fields.
     */
    private boolean isSelected = false;
    private boolean isRemoved = false;

    @Expose
    @SerializedName("address")
    private String contractAddress;

    @Expose
    @SerializedName("index")
    private Integer index;

    @Expose
    @SerializedName("ico")
    private String iconURL;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("symbol")
    private String symbol;

    @Expose
    @SerializedName("decimals")
    private Integer decimals;

    @Expose
    @SerializedName("coinmarketcaplisting")
    private Integer coinmarketcaplisting;

    @Expose
    @SerializedName("custom")
    private Boolean custom;

    @Expose
    @SerializedName("issupported")
    private Boolean issupported;

    @Expose
    @SerializedName("networkid")
    private Integer networkid;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("imageSmall")
    private String imageSmall;

    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("icon")
    private Integer icon;



    public CryptoCoinInfo() {
        // Every construction path defaults to ERC20; the Parcel constructor then restores the
        // parceled type.
        this.CryptoCurrencyType = com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType.ERC20;
    }

    protected CryptoCoinInfo(Parcel in) {
        this.CryptoCurrencyType = com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType.ERC20;
        contractAddress = in.readString();
        // Each nullable Integer is read as a presence byte and then, only if that byte is nonzero,
        // an int; this mirrors writeToParcel.
        if (in.readByte() == 0) {
            index = null;
        } else {
            index = in.readInt();
        }
        iconURL = in.readString();
        name = in.readString();
        symbol = in.readString();
        if (in.readByte() == 0) {
            decimals = null;
        } else {
            decimals = in.readInt();
        }
        if (in.readByte() == 0) {
            coinmarketcaplisting = null;
        } else {
            coinmarketcaplisting = in.readInt();
        }
        byte tmpCustom = in.readByte();
        // Byte 0 restores null and 1 restores true; any other byte, as written for false, restores
        // false.
        custom = tmpCustom == 0 ? null : tmpCustom == 1;
        byte tmpIssupported = in.readByte();
        issupported = tmpIssupported == 0 ? null : tmpIssupported == 1;
        if (in.readByte() == 0) {
            networkid = null;
        } else {
            networkid = in.readInt();
        }
        image = in.readString();
        imageSmall = in.readString();
        byte tmpEnabled = in.readByte();
        enabled = tmpEnabled == 0 ? null : tmpEnabled == 1;
        // Amounts, display strings, type, sortType and hashId are not parceled and come back
        // as defaults.
        isSelected = in.readByte() != 0;
        isRemoved = in.readByte() != 0;
        String tmpCurrencyType = in.readString();
        // The enum is rebuilt from the name() string that writeToParcel wrote, and a null string
        // keeps the type null.
        CryptoCurrencyType = tmpCurrencyType == null ? null : com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType.valueOf(tmpCurrencyType);
        if (in.readByte() == 0) {
            icon = null;
        } else {
            icon = in.readInt();
        }
    }

    /**
     * This constructor and the one that takes iconURL before decimals set the same fields and
     * differ only in parameter order. Both store type and hashId, and both start the string
     * amounts as "" rather than null.
     */
    public CryptoCoinInfo(String name, String symbol, Integer icon, String iconURL, Integer decimals, Integer type) {
        this.CryptoCurrencyType = com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType.ERC20;
        this.name = name;
        this.symbol = symbol;
        this.icon = icon;
        this.iconURL = iconURL;
        this.decimals = decimals;
        this.hashId = this.hashCode();
        this.type = type;
        this.amount = "";
        this.newAmount = "";
    }

    /**
     * The contract-address constructors leave type and hashId at 0, and the contract address then
     * drives equals.
     */
    public CryptoCoinInfo(String name, String symbol, Integer icon, String iconURL, Integer decimals, String contractAddress) {
        this.CryptoCurrencyType = com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType.ERC20;
        this.name = name;
        this.symbol = symbol;
        this.icon = icon;
        this.iconURL = iconURL;
        this.decimals = decimals;
        this.contractAddress = contractAddress;
        this.amount = "";
        this.newAmount = "";
    }

    public CryptoCoinInfo(String name, String symbol, String iconURL, Integer decimals, Integer icon, Integer type) {
        this.CryptoCurrencyType = com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType.ERC20;
        this.name = name;
        this.symbol = symbol;
        this.iconURL = iconURL;
        this.decimals = decimals;
        this.icon = icon;
        this.type = type;
        this.hashId = this.hashCode();
        this.amount = "";
        this.newAmount = "";
    }

    public CryptoCoinInfo(String name, String symbol, String iconURL, Integer decimals, String contractAddress) {
        this.CryptoCurrencyType = com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType.ERC20;
        this.name = name;
        this.symbol = symbol;
        this.iconURL = iconURL;
        this.decimals = decimals;
        this.contractAddress = contractAddress;
        this.amount = "";
        this.newAmount = "";
    }

    @Override
    public int describeContents() {
        // Zero signals that the Parcel contains no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CryptoCoinInfo) {
            CryptoCoinInfo coin = (CryptoCoinInfo) obj;
            // Falls back to the symbol when either side has no address, e.g. "usdt" with no
            // address equals "USDT" whatever the other side's address is.
            if (coin.contractAddress != null && this.contractAddress != null)
                return coin.contractAddress.equals(this.contractAddress);
            else
                return coin.symbol.equalsIgnoreCase(this.symbol);
        } else {
            return false;
        }
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    @Bindable
    public String getAmountForDisplay() {
        return amountForDisplay;
    }

    @Bindable
    public BigDecimal getBigDecimalAmount() {
        return bigDecimalAmount;
    }

    @Bindable
    public BigDecimal getBigDecimalNewAmount() {
        return bigDecimalNewAmount;
    }

    public Integer getCoinmarketcaplisting() {
        return coinmarketcaplisting;
    }

    public String getContractAddress() {
        // Non-null on both sides, this is what equals compares.
        return contractAddress;
    }

    public CryptoCurrencyType getCryptoCurrencyType() {
        return CryptoCurrencyType;
    }


    public Boolean getCustom() {
        return custom;
    }

    public Integer getDecimals() {
        return decimals;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public int getHashId() {
        return hashId;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getIconResourceInString() {
        // String.valueOf turns a null icon into the text "null".
        return String.valueOf(icon);
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getImage() {
        return image;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public Integer getIndex() {
        return index;
    }

    public Boolean getIssupported() {
        return issupported;
    }

    public String getName() {
        return name;
    }

    public Integer getNetworkid() {
        return networkid;
    }

    @Bindable
    public String getNewAmount() {
        return newAmount;
    }

    @Bindable
    public String getNewAmountForDisplay() {
        return newAmountForDisplay;
    }

    public boolean getRemoved() {
        return isRemoved;
    }

    public Integer getSortType() {
        return sortType;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolWithLabel() {
        // Only ERC20 and BEP20 get the type appended in parentheses after the symbol, using the
        // enum's toString(); every other type returns the bare symbol.
        switch (this.getCryptoCurrencyType()) {
            case ERC20:
            case BEP20:
                return this.symbol.concat(
                        String.format(" (%s)", this.getCryptoCurrencyType().toString())
                );
            default:
                return this.symbol;
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Delegates to the superclass, so the hash does not use the address or symbol that equals
        // compares.
        return super.hashCode();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    /**
     * Overload for the BigDecimal field; it notifies bigDecimalAmount and leaves the String amount
     * as it was.
     */
    public void setAmount(BigDecimal bigDecimalAmount) {
        this.bigDecimalAmount = bigDecimalAmount;
        notifyPropertyChanged(BR.bigDecimalAmount);
    }

    public void setAmountForDisplay(String amountForDisplay) {
        this.amountForDisplay = amountForDisplay;
        notifyPropertyChanged(BR.amountForDisplay);
    }

    /**
     * Setters for fields without a Bindable getter do not call notifyPropertyChanged.
     */
    public void setCoinmarketcaplisting(Integer coinmarketcaplisting) {
        this.coinmarketcaplisting = coinmarketcaplisting;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public void setCryptoCurrencyType(CryptoCurrencyType cryptoCurrencyType) {
        this.CryptoCurrencyType = cryptoCurrencyType;
    }

    public void setCustom(Boolean custom) {
        this.custom = custom;
    }

    public void setDecimals(Integer decimals) {
        this.decimals = decimals;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setIssupported(Boolean issupported) {
        this.issupported = issupported;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkid(Integer networkid) {
        this.networkid = networkid;
    }

    public void setNewAmount(String newAmount) {
        this.newAmount = newAmount;
        notifyPropertyChanged(BR.newAmount);
    }

    /**
     * Like setAmount, the BigDecimal overload updates only bigDecimalNewAmount and its binding.
     */
    public void setNewAmount(BigDecimal bigDecimalNewAmount) {
        this.bigDecimalNewAmount = bigDecimalNewAmount;
        notifyPropertyChanged(BR.bigDecimalNewAmount);
    }

    public void setNewAmountForDisplay(String newAmountForDisplay) {
        this.newAmountForDisplay = newAmountForDisplay;
        notifyPropertyChanged(BR.newAmountForDisplay);
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contractAddress);
        if (index == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(index);
        }
        dest.writeString(iconURL);
        dest.writeString(name);
        dest.writeString(symbol);
        if (decimals == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(decimals);
        }
        if (coinmarketcaplisting == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(coinmarketcaplisting);
        }
        // Booleans map null to 0, true to 1 and false to 2, so the reader can tell null apart from
        // false.
        dest.writeByte((byte) (custom == null ? 0 : custom ? 1 : 2));
        dest.writeByte((byte) (issupported == null ? 0 : issupported ? 1 : 2));
        if (networkid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(networkid);
        }
        dest.writeString(image);
        dest.writeString(imageSmall);
        dest.writeByte((byte) (enabled == null ? 0 : enabled ? 1 : 2));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isRemoved ? 1 : 0));
        // The enum is written by name(), so the reader needs a constant with exactly that name.
        dest.writeString(CryptoCurrencyType == null ? null : CryptoCurrencyType.name());
        if (icon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(icon);
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild objects through the Parcel constructor
     * and to allocate typed arrays.
     */
    public static final Creator<CryptoCoinInfo> CREATOR = new Creator<CryptoCoinInfo>() {
        @Override
        public CryptoCoinInfo createFromParcel(Parcel in) {
            return new CryptoCoinInfo(in);
        }

        @Override
        public CryptoCoinInfo[] newArray(int size) {
            return new CryptoCoinInfo[size];
        }
    };
}
