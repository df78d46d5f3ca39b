/*
 * Loads the icon for a coin or token symbol into an ImageView through the shared CommonUtils image
 * helpers. The symbol is looked up in the supported blockchains, then the supported ERC20 tokens,
 * then the default tokens held by CryptoCurrencyManager. The coin info it finds then decides
 * between a bundled resource, a remote URL and the default image.
 */
package com.ralvarel.pumawallet.utils.recycler;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.utils.CommonUtils;

import javax.inject.Inject;

public class GlideCryptoRecycler {

    /**
     * Injection happens in the constructor, so each new instance, including one built by the
     * Dagger factory, requests its members from the application component.
     */
    @Inject
    public GlideCryptoRecycler() {
        MainApplication.getInstance().getAppComponent().inject(this);
    }


    /**
     * Main currencies take no separate path; they go through the same lookup as setTokenIcon.
     */
    public void setMainCurrenciesIcon(Context context, @NonNull ImageView transactionIcon, @NonNull String symbol) {


        setTokenIcon(context, transactionIcon, symbol);

    }

    public void setTokenIcon(Context context, @NonNull ImageView transactionIcon, @NonNull String symbol) {
        try {

            CryptoCoinInfo coinInfo = null;

            // look the symbol up in the blockchains, then the ERC20 tokens, then the default tokens
            if (CryptoCurrencyManager.getInstance().getSupportedBlockchains().containsKey(symbol)) {
                CryptoCurrency token = CryptoCurrencyManager.getInstance().getSupportedBlockchains().get(symbol);
                coinInfo = token.getCoinInfo();
            } else if (CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().containsKey(symbol)) {
                CryptoCurrency token = CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().get(symbol);
                coinInfo = token.getCoinInfo();
            } else if (CryptoCurrencyManager.getInstance().getDefaultTokens().containsKey(symbol)) {
                // The token is fetched from the default tokens map that holds the key.
                CryptoCurrency token = CryptoCurrencyManager.getInstance().getDefaultTokens().get(symbol);
                coinInfo = token.getCoinInfo();
            }

            // The first map that holds the key wins, so a symbol present both as a blockchain and
            // as an ERC20 token takes the blockchain's coin info. A symbol found nowhere, or one
            // whose coin info is null, gets the default image.
            if (coinInfo == null) {

                CommonUtils.getInstance().setImageViaGlideDefault(context, transactionIcon);

            } else {

                // A bundled icon takes precedence over an icon URL. For example, coin info with
                // both set loads the resource and never loads the URL.
                if (coinInfo.getIcon() != null) {

                    CommonUtils.getInstance().setImageViaGlideResource(context, coinInfo.getIcon(), transactionIcon);

                } else if (coinInfo.getIconURL() != null) {

                    CommonUtils.getInstance().setImageViaGlide(context, coinInfo.getIconURL(), transactionIcon);

                } else {

                    CommonUtils.getInstance().setImageViaGlideDefault(context, transactionIcon);
                }

            }
        } catch (Exception e) {
            // A failure in the lookup or in loading is only printed, and no fallback image is set
            // here.
            e.printStackTrace();
        }

    }


}
