/*
 * Base holder that fills its protected AuthActivity, ApiService and BinderLayoutUtils fields from
 * the application's auth activity component inside its constructor, so that component must exist
 * before any instance is made.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import javax.inject.Inject;

public class AuthActivityModuleInjector {

    @Inject
    protected AuthActivity authActivity;

    @Inject
    protected ApiService apiService;

    @Inject
    protected BinderLayoutUtils binderLayoutUtils;

    public AuthActivityModuleInjector() {
        MainApplication.getInstance().getAuthActivityComponent().inject(this);
    }
}
