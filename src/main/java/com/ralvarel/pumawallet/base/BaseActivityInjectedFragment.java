/*
 * Base for fragments that need the shared application, API service, wallet manager and
 * layout-binding helper; on attach it asks the application for the base activity component and
 * injects these fields if one exists.
 */
package com.ralvarel.pumawallet.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.di.component.BaseActivityComponent;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public abstract class BaseActivityInjectedFragment extends BaseFragment {
    
    @Inject
    protected MainApplication mainApplication;
    
    @Inject
    protected ApiService apiService;
    
    @Inject
    protected WalletManager walletManager;
    
    @Inject
    protected BinderLayoutUtils binderLayoutUtils;
    
    /**
     * Returns null without a base activity, and otherwise whatever component injectBaseActivity
     * last built, which may itself be null.
     */
    protected BaseActivityComponent getBaseActivityComponent() {
        if (getBaseActivity() == null) {
            return null;
        }
        
        return MainApplication.getInstance().getBaseActivityComponent();
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without a component nothing is injected, and all four fields stay null.
        if (getBaseActivityComponent() != null) {
            getBaseActivityComponent().inject(this);
        }
    }
}
