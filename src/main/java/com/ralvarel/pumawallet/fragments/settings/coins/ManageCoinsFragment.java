/*
 * Lets the user manage a favorites list of crypto currencies: a searchable favorites list with
 * drag and swipe support, a slide-up popup of supported coins not yet in favorites that are added
 * on tap, and a second popup for adding a custom token by contract address. Views are built
 * through data binding, and user actions go to ManageCoinsViewModel, which is constructed with
 * this fragment so it can use the public methods here such as updateCurrencyData, setError and
 * closeAddCustomTokenPopup. In the custom-token flow a network is chosen in the spinner, then a
 * typed or scanned address that passes validation triggers a token-details lookup. The lookup
 * result fills and locks the name, symbol and decimals inputs, and the add button validates every
 * field before passing them to the view model. All handlers share binder, viewModel and
 * selectedNetwork, and onDestroy sets binder and viewModel to null.
 */
package com.ralvarel.pumawallet.fragments.settings.coins;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;
import com.ralvarel.pumawallet.adapters.GenericDropdownListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentManageCoinsBinding;
import com.ralvarel.pumawallet.databinding.LayoutAddCustomCoinBinding;
import com.ralvarel.pumawallet.enums.AvailableNetworks;
import com.ralvarel.pumawallet.enums.CryptoCurrencyListTypeEnum;
import com.ralvarel.pumawallet.helpers.QRCodeHelper;
import com.ralvarel.pumawallet.interfaces.CryptoCoinInfoListItemListener;
import com.ralvarel.pumawallet.interfaces.CryptoCurrencyListItemListener;
import com.ralvarel.pumawallet.models.GenericDropdownListItem;
import com.ralvarel.pumawallet.models.buyCrypto.DropdownViewType;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.SmartContractDialogs;
import com.ralvarel.pumawallet.utils.ValidationUtils;
import com.ralvarel.pumawallet.viewmodel.settings.coins.ManageCoinsViewModel;
import com.ralvarel.pumawallet.widgets.ItemMoveCallback;
import com.ralvarel.pumawallet.widgets.dialogs.CustomProgressDialog;

import org.jetbrains.annotations.NotNull;

public class ManageCoinsFragment extends MainActivityInjectedFragment {

    /**
     * Holds the bindings for the main screen and both popups; assigned in onCreateView and set to
     * null in onDestroy, which is why afterTextChanged checks it before doing anything.
     */
    private FragmentManageCoinsBinding binder;
    /**
     * Shown when a custom coin is submitted; hidden again when submission throws or when
     * closeAddCustomTokenPopup is called with true.
     */
    private CustomProgressDialog customProgressDialog;
    private ManageCoinsViewModel viewModel;
    /**
     * Network picked in the spinner, NONE until the user chooses one; it is passed to the token
     * lookup and to addCustomCurrency, and enabling the add button depends on it.
     */
    private AvailableNetworks selectedNetwork = AvailableNetworks.NONE;
    /**
     * setupAddCustomCoinPopup runs on every tap of the custom-token button, so this flag lets the
     * address TextWatcher be attached only once; without it each opening would stack another
     * watcher and fire duplicate lookups per keystroke.
     */
    private boolean isFirstTimeAddCustomTokenSetup = true;

    @Override
    protected void initView(View contentView) {}

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; setting the lifecycle owner lets bound
        // observables refresh the views.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_coins, container, false);
        binder.setLifecycleOwner(this);
        // The view model receives this fragment so it can call back into it.
        viewModel = new ManageCoinsViewModel(getActivity().getApplication(), this);
        customProgressDialog = new CustomProgressDialog(getContext());
        // The setup calls must follow the assignments above, because they read binder and
        // viewModel.
        setupNavigation();
        setupCurrencyAdapter();
        setupSearchView();
        // The spinner is wired once per view, but its listener is also reached from later
        // selections while the custom-token popup is open.
        setupSelectNetworkSpinner();
        return binder.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizing the window for the keyboard keeps the popup inputs visible while typing; this
        // is set on the activity window, not just this fragment.
        getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from a ZXing scan, and
        // those go to super; a non-null result with null contents means the scan was cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                    Toast.makeText(getBaseActivity(),
                            getString(R.string.scanning_cancelled),
                            Toast.LENGTH_LONG).show();
            } else {
                // Only contents that pass custom-token address validation are written into the
                // field, and setting the text fires the address TextWatcher, which starts the
                // token lookup.
                if(ValidationUtils.isCustomTokenAddressValid(result.getContents())) {
                    binder.addCustomTokensPopup.inputAddressTextView.getEditText().setText(result.getContents());
                } else {
                    Toast.makeText(getBaseActivity(),
                            getString(R.string.invalid_qr_code),
                            Toast.LENGTH_LONG).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Set up the navigation bar
     */
    private void setupNavigation() {
        // Replaces the logo with a title, and the left container triggers back navigation through
        // the main activity.
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navTitle.setText(getString(R.string.manage_coins));
        binder.navBar.navLeftContainer.setOnClickListener(view -> mainActivity.onBackPressed());
        // Both popups are rebuilt on every tap rather than once at startup.
        binder.addCoinsBtn.setOnClickListener((view) -> setupAddCoinsPopup());
        binder.addCustomErcBtn.setOnClickListener((view) -> setupAddCustomCoinPopup());
    }

    private void setupCurrencyAdapter() {
        // Favorites show names only and come from the view model's filtered list; the favorites
        // observable is given to the adapter so it can follow changes.
        CryptoCurrencyListAdapter favoritesAdapter = new CryptoCurrencyListAdapter(viewModel.getFilteredCurrencies(), CryptoCurrencyListTypeEnum.DISPLAY_CURRENCY_NAME_ONLY, false, this.getFavoriteCurrencyItemListener());
        favoritesAdapter.setFavoritesObservable(viewModel.getFavoriteCurrenciesObservable());
        // The favorites RecyclerView is the root of the included layout, hence the cast; the
        // ItemTouchHelper attached to it passes touch gestures to ItemMoveCallback, which wraps
        // the adapter.
        ItemTouchHelper.Callback _ithCallback = new ItemMoveCallback(favoritesAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(_ithCallback);
        touchHelper.attachToRecyclerView((RecyclerView) binder.favoriteCryptoCurrencies.getRoot());
        // The adapter is later fetched back from the binding in onDestroy to stop its updates.
        binder.setFavoriteCryptoCurrenciesAdapter(favoritesAdapter);
    }

    private CryptoCurrencyListItemListener getFavoriteCurrencyItemListener() {
        return new CryptoCurrencyListItemListener() {
            @Override
            public void onItemTap(CryptoCurrency currency, String address) {
                //do nothing on tap
            }

            @Override
            public void onItemSwipe(CryptoCurrency currency, String address) {
                // Removal is by address on the shared CryptoCurrencyManager singleton, so the list
                // must then be refreshed to drop the swiped row.
                CryptoCurrencyManager.getInstance().removeFavoriteToken(address);
                viewModel.refreshList();
            }
        };
    }

    private void setupSearchView() {
        // true routes query changes to the favorites search.
        binder.searchView.setOnQueryTextListener(getSearchTextListener(true));
        removeSearchPlate(binder.searchView);
    }

    /**
     * Set up add coins Popup view

     */
    private void setupAddCoinsPopup() {
        // A new adapter is created on each opening, fed by the observable of supported coins not
        // yet in favorites.
        CryptoCoinInfoListAdapter currenciesAdaptor = new CryptoCoinInfoListAdapter(
                viewModel.getNonFavoriteSupportedCurrenciesObservable(),
                CryptoCurrencyListTypeEnum.ADD_CRYPTO_CURRENCY_TO_FAVORITES, false,
                this.getAddCoinsListItemListener()
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binder.addCoinsPopup.setSupportedErc20TokensAdapter(currenciesAdaptor);
        binder.addCoinsPopup.supportedCryptoCurrencies.setLayoutManager(layoutManager);
        // false routes query changes to the non-favorite search.
        binder.addCoinsPopup.searchSupportedCurrencies.setOnQueryTextListener(getSearchTextListener(false));
        binder.addCoinsPopup.getRoot().setVisibility(View.VISIBLE);
        binder.addCoinsPopup.backgroundFaded.setVisibility(View.VISIBLE);
        // setAnimation only schedules the slide-up for the container's next draw, which happens
        // once the popup becomes visible above.
        binder.addCoinsPopup.containerAddCoins.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_up));

        // Closing fades the background at once, while the slide-down animation's end listener
        // hides the popup; the list is refreshed so coins added while the popup was open appear in
        // favorites.
        binder.addCoinsPopup.closeAddCoinsBtn.setOnClickListener((view) -> {
            binder.addCoinsPopup.backgroundFaded.setVisibility(View.INVISIBLE);
            binder.addCoinsPopup.containerAddCoins.setAnimation(getClosePopupAnimation());
            viewModel.refreshList();
        });

        removeSearchPlate(binder.addCoinsPopup.searchSupportedCurrencies);
    }

    /**
     * Shared by both popups. When the slide-down ends it resets the add-coins search to an empty
     * query without submitting it, removes focus, and hides both popup roots, whichever one was
     * open.
     */
    private Animation getClosePopupAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                binder.addCoinsPopup.searchSupportedCurrencies.setQuery("", false);
                binder.addCoinsPopup.searchSupportedCurrencies.clearFocus();
                binder.addCoinsPopup.getRoot().setVisibility(View.GONE);
                binder.addCustomTokensPopup.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    /**
     * Set up add custom Coin Popup view
     */
    private void setupAddCustomCoinPopup() {

        // The scan result comes back through onActivityResult, which fills the address field.
        binder.addCustomTokensPopup.scanAddressBtn.setOnClickListener((view) -> {
            QRCodeHelper.scanQRCode(getActivity());
        });
        EditText inputAddressEditText = binder.addCustomTokensPopup.inputAddressTextView.getEditText();
        // The watcher is only attached when the EditText exists, and the flag stays true otherwise
        // so a later opening can try again.
        if (inputAddressEditText != null && isFirstTimeAddCustomTokenSetup) {
            inputAddressEditText.addTextChangedListener(getAddressTextWatcher(inputAddressEditText));
            isFirstTimeAddCustomTokenSetup = false;
        }

        // Listeners here are set again on each opening, replacing the previous ones rather than
        // adding to them.
        binder.addCustomTokensPopup.addCustomCoinBtn.setOnClickListener(getAddCustomCoinOnClickListener());
        binder.addCustomTokensPopup.getRoot().setVisibility(View.VISIBLE);
        binder.addCustomTokensPopup.backgroundFaded.setVisibility(View.VISIBLE);
        binder.addCustomTokensPopup.addCustomTokenScrollView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_up));
        // false because closing by hand happens with no progress dialog showing.
        binder.addCustomTokensPopup.closeAddCoinsBtn.setOnClickListener((view) -> closeAddCustomTokenPopup(false));
    }

    private TextWatcher getAddressTextWatcher(EditText inputAddressEditText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher can still fire after onDestroy has set binder to null, for example
                // when text is cleared, so it exits early.
                if(binder == null) { return; }
                // A lookup needs both a valid address and a non-empty field; the error is cleared
                // and the trimmed address is sent with the current network, with the details
                // arriving later in updateCurrencyData. Any other text leaves the inputs unlocked
                // for manual entry.
                if (viewModel.isValidAddress(s.toString()) && !ExtensionUtils.isEmpty(inputAddressEditText.getText())) {
                    setError(0);
                    viewModel.getTokenDetails(addCurrencyApiProvider, inputAddressEditText.getText().toString().trim(), selectedNetwork);
                } else {
                    enableEditTexts();
                }
            }
        };
    }

    private View.OnClickListener getAddCustomCoinOnClickListener() {
        return view -> {
            try {
                // checkAllFields shows the warning for the first field that fails; on success the
                // add button stays enabled only if a real network is selected.
                if (checkAllFields()) {
                    setButtonEnabled(selectedNetwork != AvailableNetworks.NONE);
                    showProgressDialog();

                    LayoutAddCustomCoinBinding addCustomTokensPopup = binder.addCustomTokensPopup;
                    // Values must be read before clearAllEditTexts wipes the fields, or empty
                    // strings would be sent; only the symbol is trimmed here.
                    String addressEditText = addCustomTokensPopup.inputAddressTextView.getEditText().getText().toString();
                    String symbolEditText = addCustomTokensPopup.inputSymbolTextView.getEditText().getText().toString().trim();
                    String nameEditText = addCustomTokensPopup.inputNameTextView.getEditText().getText().toString();
                    String decimalEditText = addCustomTokensPopup.inputDecimalTextView.getEditText().getText().toString();

                    // Clearing the address fires the TextWatcher, but the empty-field check keeps
                    // it from starting a lookup, so it only unlocks the inputs.
                    clearAllEditTexts(true);
                    viewModel.addCustomCurrency(addressEditText, symbolEditText, nameEditText,
                            decimalEditText, selectedNetwork);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getString(R.string.something_went_wrong));
                hideProgressDialog();
            }
        };
    }

    private void setupSelectNetworkSpinner() {
        GenericDropdownListItem selectNetwork = new GenericDropdownListItem(getString(R.string.select_network), DropdownViewType.SELECT_NETWORK, AvailableNetworks.NONE);
        GenericDropdownListItem ethereum = new GenericDropdownListItem("Ethereum", DropdownViewType.SELECT_NETWORK, AvailableNetworks.ETHEREUM);
        GenericDropdownListItem binance = new GenericDropdownListItem("Binance Smart Chain", DropdownViewType.SELECT_NETWORK, AvailableNetworks.BINANCE_SMART_CHAIN);

        // Spinner positions map straight to this array: position 0 is the placeholder carrying
        // NONE, 1 is Ethereum, 2 is Binance Smart Chain.
        GenericDropdownListItem[] networks = {selectNetwork, ethereum, binance};

        GenericDropdownListAdapter rootItemAdapter = new GenericDropdownListAdapter(getBaseActivity(),
                R.layout.layout_dropdown_generic_root_item,
                networks
        );

        binder.addCustomTokensPopup.selectNetworkSpinner.setAdapter(rootItemAdapter);

        binder.addCustomTokensPopup.selectNetworkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection disables the add button, wipes all fields including the address,
                // and clears the warning, so after a network change the address must be entered
                // again and is looked up against the new network. Choosing the placeholder (NONE)
                // locks the name, symbol and decimals inputs, and a real network unlocks them.
                if (networks[position] != null && networks[position].getNetwork() != null) {
                    setButtonEnabled(false);
                    clearAllEditTexts(true);
                    setError(0);

                    selectedNetwork = networks[position].getNetwork();
                    if(selectedNetwork == AvailableNetworks.NONE) {
                        disableEditTexts();
                    } else {
                        enableEditTexts();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void removeSearchPlate(SearchView searchView) {
        // Looks up the framework's search_plate view by resource name and removes its background;
        // the null check covers a SearchView where that view is not found.
        View searchPlate = searchView.findViewById(searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null));
        if (searchPlate != null) {
            searchPlate.setBackground(null);
        }
    }

    private CryptoCoinInfoListItemListener getAddCoinsListItemListener() {
        return new CryptoCoinInfoListItemListener() {
            @Override
            public void onItemTap(CryptoCoinInfo coinInformation, int position) {
                // A tap adds the coin to favorites through the view model and smoothly scrolls the
                // popup list to the tapped position.
                viewModel.addCurrencyToFavorites(coinInformation);
                binder.addCoinsPopup.supportedCryptoCurrencies.smoothScrollToPosition(position);
            }

            @Override
            public void onItemSwipe(CryptoCoinInfo coinInformation, int position) {
                // deletion not available
            }
        };
    }

    /**
     * onlyFavorites is a Boolean that is unboxed in the test below. Both callbacks return false so
     * SearchView keeps its default handling, and filtering happens on every text change rather
     * than on submit.
     */
    private SearchView.OnQueryTextListener getSearchTextListener(final Boolean onlyFavorites) {
        return new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (onlyFavorites) {
                    viewModel.searchFavoriteCurrencies(s);
                } else {
                    viewModel.searchNonFavoriteCurrencies(s);
                }
                return false;
            }
        };
    }

    @Override
    public void onDestroy() {
        // The adapter can only be reached through the binding, so its updates must be stopped
        // before binder is set to null; the view model is then stopped and destroyed.
        binder.getFavoriteCryptoCurrenciesAdapter().stopMonitorDataUpdates();
        binder = null;
        viewModel.stopMonitorDataUpdates();
        viewModel.destroy();
        viewModel = null;
        super.onDestroy();
    }

    /**
     * Checks, in order, the address, name, symbol and decimals, and stops at the first failure,
     * showing its message; each passing check clears the warning. An invalid address also wipes
     * name, symbol and decimals but keeps the address for correction. Decimals must be non-empty
     * and accepted by the view model's maximum check, and the symbol is checked against the
     * currency the view model currently holds as requested. Returns false when the fragment has no
     * context.
     */
    public boolean checkAllFields() {
        if(getContext() == null) return false;

        String currencyName = binder.addCustomTokensPopup.inputNameTextView.getEditText().getText().toString();
        String currencySymbol = binder.addCustomTokensPopup.inputSymbolTextView.getEditText().getText().toString();
        String currencyDecimals = binder.addCustomTokensPopup.inputDecimalTextView.getEditText().getText().toString();
        String currencyAddress = binder.addCustomTokensPopup.inputAddressTextView.getEditText().getText().toString();

        if (!viewModel.isValidAddress(currencyAddress)) {
            setError(R.string.incorrect_address);
            clearAllEditTexts(false);
            return false;
        } else {
            setError(0);
        }

        if (ExtensionUtils.isEmpty(currencyName)) {
            setError(R.string.enter_valid_name);
            return false;
        } else {
            setError(0);
        }

        if(!tokenValidations.isValidTokenSymbol(currencySymbol, viewModel.getRequestedAddCurrency())) {
            setError(R.string.symbol_not_valid);
            return false;
        } else {
            setError(0);
        }

        if (ExtensionUtils.isEmpty(currencyDecimals) || !viewModel.isValidDecimalsMaximum(currencyDecimals)) {
            setError(R.string.decimals_maximum_not_valid);
            return false;
        } else {
            setError(0);
        }

        return true;
    }

    public void setError(int resId) {
        // hide textView when no error
        binder.addCustomTokensPopup.warningText.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        // A resId of 0 means no error: the warning is hidden and its text emptied; any other value
        // is loaded from resources and shown.
        String error = resId == 0 ? ExtensionUtils.emptyString() : getResources().getString(resId);
        binder.addCustomTokensPopup.warningText.setText(error);
    }

    public void setButtonEnabled(Boolean enabled) {
        // Both flags are set so a disabled button also ignores clicks.
        binder.addCustomTokensPopup.addCustomCoinBtn.setEnabled(enabled);
        binder.addCustomTokensPopup.addCustomCoinBtn.setClickable(enabled);
    }

    /**
     * Always disables the add button. The address is erased only when eraseAddress is true, and
     * erasing it fires the address TextWatcher.
     */
    public void clearAllEditTexts(Boolean eraseAddress) {
        LayoutAddCustomCoinBinding addCustomTokensPopup = binder.addCustomTokensPopup;
        addCustomTokensPopup.addCustomCoinBtn.setEnabled(false);
        addCustomTokensPopup.inputSymbolTextView.getEditText().setText(ExtensionUtils.emptyString());
        addCustomTokensPopup.inputNameTextView.getEditText().setText(ExtensionUtils.emptyString());
        addCustomTokensPopup.inputDecimalTextView.getEditText().setText(ExtensionUtils.emptyString());
        if(eraseAddress) {
            addCustomTokensPopup.inputAddressTextView.getEditText().setText(ExtensionUtils.emptyString());
        }
    }

    /**
     * Unlike opening, this uses startAnimation, so the slide-down runs at once, and its end
     * listener hides both popups. hideProgress is true when closing after a submission has
     * finished.
     */
    public void closeAddCustomTokenPopup(Boolean hideProgress) {
        binder.addCustomTokensPopup.backgroundFaded.setVisibility(View.INVISIBLE);
        binder.addCustomTokensPopup.addCustomTokenScrollView.startAnimation(getClosePopupAnimation());
        viewModel.refreshList();
        if(hideProgress) { hideProgressDialog(); }
    }

    /**
     * May be called off the main thread, so the views are updated inside runOnUiThread; a null
     * token or a missing activity skips the update. Null name, symbol or decimals become empty
     * text, and decimals of 18 become the text "18". The fields are then locked so fetched values
     * are not edited, and the add button is enabled only if every field passes checkAllFields and
     * a real network is selected; exceptions are only logged.
     */
    public void updateCurrencyData(CryptoCoinInfo token) {
        if(token != null && getBaseActivity() != null) {
            getBaseActivity().runOnUiThread(() -> {
                try {
                    if (token.getName() != null) {
                        binder.addCustomTokensPopup.inputNameTextView.getEditText().setText(token.getName());
                    } else {
                        binder.addCustomTokensPopup.inputNameTextView.getEditText().setText("");
                    }

                    if (token.getSymbol() != null) {
                        binder.addCustomTokensPopup.inputSymbolTextView.getEditText().setText(token.getSymbol());
                    } else {
                        binder.addCustomTokensPopup.inputSymbolTextView.getEditText().setText("");
                    }

                    if (token.getDecimals() != null) {
                        binder.addCustomTokensPopup.inputDecimalTextView.getEditText().setText(String.format("%s", token.getDecimals().toString()));
                    } else {
                        binder.addCustomTokensPopup.inputDecimalTextView.getEditText().setText("");
                    }

                    disableEditTexts();
                    setButtonEnabled(checkAllFields() && selectedNetwork != AvailableNetworks.NONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Each of these three shows a single-button alert with title and message from string resources
     * through the SmartContractDialogs singleton, using mainActivity as the context.
     */
    public void showTokenAlreadyAddedPopup() {
        SmartContractDialogs.getInstance().showGeneralPositveAlert(mainActivity, mainActivity.getString(R.string.token_already_added_title), mainActivity.getString(R.string.token_already_added_message), null);
    }

    public void showInvalidAddressPopup() {
        SmartContractDialogs.getInstance().showGeneralPositveAlert(mainActivity,mainActivity.getString(R.string.invalid_token_address_title), mainActivity.getString(R.string.invalid_token_address_message), null);
    }

    public void showSelectNetworkPopup() {
        SmartContractDialogs.getInstance().showGeneralPositveAlert(mainActivity, mainActivity.getString(R.string.select_network), mainActivity.getString(R.string.select_network_message), null);
    }

    @Override
    public void showProgressDialog() {
        // Both dialog helpers skip the call if the dialog has not been created.
        if (customProgressDialog != null) {
            customProgressDialog.showProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.hideProgressDialog();
        }
    }

    public void showOrHideCurrencyLabel(Boolean show) {
        // Toggles the empty-state label inside the add-coins popup.
        binder.addCoinsPopup.noCurrenciesLbl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Enable the name, symbol and decimals inputs.
     */
    private void enableEditTexts() {
        binder.addCustomTokensPopup.inputNameTextView.setEnabled(true);
        binder.addCustomTokensPopup.inputSymbolTextView.setEnabled(true);
        binder.addCustomTokensPopup.inputDecimalTextView.setEnabled(true);
    }

    /**
     * Locks name, symbol and decimals but not the address, so the user can still change the
     * address; used after a lookup fills the fields and when no network is chosen.
     */
    public void disableEditTexts() {
        binder.addCustomTokensPopup.inputNameTextView.setEnabled(false);
        binder.addCustomTokensPopup.inputSymbolTextView.setEnabled(false);
        binder.addCustomTokensPopup.inputDecimalTextView.setEnabled(false);
    }
}
