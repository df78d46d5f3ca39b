/*
 * From home, the user opens manage coins and adds three favourites. The first is a token from the
 * listed tokens. The second is an ERC-20 token added by contract address. The third is a BEP-20
 * token added the same way. For the custom tokens the test picks a network in the spinner, types
 * the contract address and waits until the server lookup has filled name, symbol and decimals.
 * Each result is checked against the keys and values of the favourite-tokens observable, including
 * the stored type and contract.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.settings.coins.ManageCoinsFragment;
import com.ralvarel.pumawallet.services.wallet.currencies.BEP20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From home the user adds a listed token as favourite, then custom ERC-20 and BEP-20 tokens by contract address. */
@RunWith(RobolectricTestRunner.class)
public class ManageCoinsTest {
    /**
     * The contract the lookup resolves to name Uniswap, symbol UNI and 18 decimals, as the asserts
     * below require.
     */
    private static final String UNI = "0x1f9840a85d5af5bf1d1762f925bdaddc4201f984";
    /**
     * The contract looked up on the second network choice, expected to resolve to the name Kampay.
     */
    private static final String KAMPAY = "0x8e984e03ab35795c60242c902ece2450242c90e9";

    @Test
    public void aListedTokenAndACustomTokenBecomeFavourites() throws Exception {
        home();
        AppHost.click("tv_below_add_more_coins");
        AppHost.waitFor("manage coins", () -> Wallets.current() instanceof ManageCoinsFragment);

        AppHost.click("add_coins_btn");
        AppHost.waitFor("the listed tokens", () -> AppHost.text("USDT") != null);
        // The add button is found by climbing from the USDT label to its row.
        addButtonOf(AppHost.text("USDT")).performClick();
        AppHost.waitFor("USDT as favourite", () -> favourites().contains("USDT"));

        AppHost.click("add_custom_erc_btn");
        ((Spinner) AppHost.view("select_network_spinner")).setSelection(1);
        AppHost.idle();
        ((TextInputLayout) AppHost.view("input_address_text_view")).getEditText().setText(UNI);
        // contentEquals compares the CharSequence directly and polls until the lookup has filled
        // the name.
        AppHost.waitFor("the token's fields from the server",
                () -> "Uniswap".contentEquals(field("input_name_text_view").getText()));
        assertEquals("UNI", field("input_symbol_text_view").getText().toString());
        assertEquals("18", field("input_decimal_text_view").getText().toString());
        // Once resolved, the name field is locked, so the user can't edit the looked-up name.
        assertFalse(field("input_name_text_view").isEnabled());

        AppHost.click("add_custom_coin_btn");
        AppHost.waitFor("UNI as favourite", () -> favourites().contains("UNI"));
        assertEquals(CryptoCurrencyType.ERC20, CryptoCurrencyManager.getInstance().getFavoriteTokensObservable().getValue().get("UNI").getCryptoCurrencyType());
        assertEquals(UNI, CryptoCurrencyManager.getInstance().getFavoriteTokensObservable().getValue().get("UNI").getCoinInfo().getContractAddress());

        // Lets the previous popup finish closing before the add-custom button is tapped again.
        AppHost.idle();
        AppHost.click("add_custom_erc_btn");
        ((Spinner) AppHost.view("select_network_spinner")).setSelection(2);
        AppHost.idle();
        ((TextInputLayout) AppHost.view("input_address_text_view")).getEditText().setText(KAMPAY);
        AppHost.waitFor("the BEP-20 token's fields", () -> "Kampay".contentEquals(field("input_name_text_view").getText()));
        AppHost.click("add_custom_coin_btn");
        // The BEP-20 token is keyed with a BEP20 suffix, so it can't clash with an ERC-20 token of
        // the same symbol.
        AppHost.waitFor("KAMPAY as BEP-20 favourite", () -> favourites().contains("KAMPAYBEP20"));
        assertFalse("a BEP-20 token is no ERC-20 favourite too", favourites().contains("KAMPAY"));
        assertTrue("kept on Binance Smart Chain", CryptoCurrencyManager.getInstance().getFavoriteTokensObservable().getValue().get("KAMPAYBEP20") instanceof BEP20CryptoCurrency);
    }

    private static java.util.Set<String> favourites() {
        return CryptoCurrencyManager.getInstance().getFavoriteTokensObservable().getValue().keySet();
    }

    /**
     * Returns the EditText inside the named TextInputLayout of the current fragment's view.
     */
    private static TextView field(String layoutId) {
        View popup = Wallets.current().requireView();
        return ((TextInputLayout) popup.findViewById(popup.getResources().getIdentifier(layoutId, "id", popup.getContext().getPackageName()))).getEditText();
    }

    /**
     * The climb stops only at main_constraint_layout, so the label must sit inside such a layout.
     */
    private static View addButtonOf(View label) {
        while (label.getId() != R.id.main_constraint_layout) label = (View) label.getParent();
        return label.findViewById(R.id.button_placeholder);
    }

    /** A user past the tutorial signs in to home. */
    private static MainActivity home() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        return main;
    }
}
