/*
 * Base for fragments hosted by the auth flow: after the parent injects its shared fields on
 * attach, this class also injects the hosting AuthActivity from the application's auth component.
 */
package com.ralvarel.pumawallet.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.di.component.AuthActivityComponent;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public abstract class AuthActivityInjectedFragment extends BaseActivityInjectedFragment {
    
    @Inject
    protected AuthActivity authActivity;
    
    /**
     * Returns null without a base activity, and otherwise the auth component, which is still null
     * before injectAuthActivity has built one.
     */
    protected AuthActivityComponent getAuthActivityComponent() {
        if (getBaseActivity() == null) {
            return null;
        }
        
        return MainApplication.getInstance().getAuthActivityComponent();
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Skipped when no auth component exists, leaving authActivity null.
        if (getAuthActivityComponent() != null) {
            getAuthActivityComponent().inject(this);
        }
    }
}
