/*
 * Dagger module binding one AuthActivity, that same object as the @ActivityContext Context, and a
 * BinderLayoutUtils built on it, all under @ActivityScope.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.di.ActivityContext;
import com.ralvarel.pumawallet.di.ActivityScope;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.Provides;

@dagger.Module
public class AuthActivityContextModule {

    public Context context;
    private final AuthActivity AuthActivity;

    public AuthActivityContextModule(AuthActivity AuthActivity) {
        this.AuthActivity = AuthActivity;
        // The activity doubles as the Context, so the layout utilities get the activity itself
        // rather than an application context.
        this.context = AuthActivity;
    }

    @ActivityScope
    @Provides
    AuthActivity provideActivity() {
        return AuthActivity;
    }

    @ActivityScope
    @Provides
    @ActivityContext
    Context provideContext() {
        return context;
    }

    @ActivityScope
    @Provides
    BinderLayoutUtils provideLayoutUtilsFactory() {
        return new BinderLayoutUtils(context);
    }
}
