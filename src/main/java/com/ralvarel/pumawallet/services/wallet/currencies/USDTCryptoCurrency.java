/*
 * Declares USDT as an ERC20 token currency. It adds nothing to ERC20CryptoCurrency except its own
 * Parcelable creator and constructors.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

import wallet.core.jni.HDWallet;

public class USDTCryptoCurrency extends ERC20CryptoCurrency {


    public static final Parcelable.Creator<USDTCryptoCurrency> CREATOR = new Parcelable.Creator<USDTCryptoCurrency>() {
        @Override
        public USDTCryptoCurrency createFromParcel(Parcel in) {
            // Unparcelling returns an instance built with no wallet or coin info.
            return new USDTCryptoCurrency();
        }

        @Override
        public USDTCryptoCurrency[] newArray(int size) {
            return new USDTCryptoCurrency[size];
        }
    };

    public USDTCryptoCurrency() {
    }

    /**
     * Passes all setup, including any immediate balance fetch, to the ERC20 constructor.
     */
    public USDTCryptoCurrency(HDWallet hdWallet,
                              CryptoCoinInfo cryptoCoinInfo, boolean fetchBalanceNow) {
        super(hdWallet, cryptoCoinInfo, fetchBalanceNow);
    }
}
