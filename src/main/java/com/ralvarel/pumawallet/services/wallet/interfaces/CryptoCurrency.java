/*
 * Abstract, bindable base for one wallet coin: it holds name, symbol, icon and type copied from a
 * CryptoCoinInfo, address and hex key strings, and a balance whose setter notifies data-binding
 * observers. Subclasses supply fee calculation, balance refresh, balance event publishing and
 * sending.
 */
package com.ralvarel.pumawallet.services.wallet.interfaces;

import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;

import java.io.Serializable;
import java.util.Objects;

/**
 * Class which represents a crypto currency.
 */
public abstract class CryptoCurrency extends BaseObservable implements Serializable, Parcelable {

    protected CryptoBalance balance;
    protected String name;
    protected String symbol;
    private String iconURL;
    protected String address;
    protected String privateKeyInHex;
    protected String publicKeyInHex;
    private CryptoCoinInfo coinInfo;
    protected CryptoCurrencyType cryptoCurrencyType;
    protected String xPubKey;
    /**
     * Only setIsBalanceRetrieved changes it, and it starts out false.
     */
    private boolean isBalanceRetrieved;

    public CryptoCurrency() {
    }

    /**
     * Copies the display fields out of coinInfo and keeps the object itself for getIcon and
     * getCoinInfo, so coinInfo must be non-null.
     */
    public CryptoCurrency(CryptoCoinInfo coinInfo) {
        this.name = coinInfo.getName();
        this.symbol = coinInfo.getSymbol();
        this.iconURL = coinInfo.getIconURL();
        this.cryptoCurrencyType = coinInfo.getCryptoCurrencyType();
        this.coinInfo = coinInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof CryptoCurrency)) return false;

        CryptoCurrency cryptoCurrency = (CryptoCurrency) obj;

        // Needs both the value from hashCode, which defers to the superclass, and the name to
        // match; equal names alone are not enough.
        return Objects.equals(this.hashCode(), cryptoCurrency.hashCode())
                && Objects.equals(this.getName(), cryptoCurrency.getName());
    }

    public String getAddress() {
        return address;
    }

    @Bindable
    public CryptoBalance getBalance() {
        return balance;
    }

    public CryptoCoinInfo getCoinInfo() {
        return coinInfo;
    }

    public CryptoCurrencyType getCryptoCurrencyType() {
        return cryptoCurrencyType;
    }

    public String getIcon() {
        // Prefers coinInfo's icon, turned into text by string concatenation, and uses coinInfo's
        // icon URL only when that icon is null.
        return coinInfo.getIcon() != null ? "" + coinInfo.getIcon() : coinInfo.getIconURL();
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolWithLabel() {
        // ERC20 and BEP20 tokens get their type appended, e.g. symbol "ABC" with type ERC20
        // becomes "ABC (" plus the type's toString plus ")"; every other type returns the bare
        // symbol.
        switch (cryptoCurrencyType) {
            case ERC20:
            case BEP20:
                return symbol.concat(String.format(" (%s)", cryptoCurrencyType.toString()));
            default:
                return symbol;
        }
    }

    public String getxPubKey() {
        return xPubKey;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public boolean isBalanceRetrieved() {
        return isBalanceRetrieved;
    }

    public abstract void calculateGasFeeCost(WalletTransaction walletTransaction, OnCalculateGasFee onCalculateGasFee);

    public abstract void refreshBalance();

    public void setBalance(CryptoBalance balance) {
        this.balance = balance;
        // Binding id of the "balance" property
        notifyPropertyChanged(8);
    }

    public void setIsBalanceRetrieved(boolean balanceRetrieved) {
        isBalanceRetrieved = balanceRetrieved;
    }

    /**
     * Send balance update event.
     */
    public abstract void sendBalanceUpdateEvent();

    /**
     * Send transaction.
     *
     * @param walletTransaction      wallet transaction
     * @param onSendTransactionFee   transaction fee
     * @param onSendTransactionListener on send transaction
     */
    public abstract void send(WalletTransaction walletTransaction, TransactionFee onSendTransactionFee, OnSendTransactionListener onSendTransactionListener);
}
