/*
 * Activity-scoped Dagger component for the authentication activity. It gets shared bindings from
 * the app and network components and adds its own activity context and presenter modules.
 */
package com.ralvarel.pumawallet.di.component;

import android.content.Context;

import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.base.AuthActivityInjectedFragment;
import com.ralvarel.pumawallet.di.ActivityContext;
import com.ralvarel.pumawallet.di.ActivityScope;
import com.ralvarel.pumawallet.di.modules.AuthActivityContextModule;
import com.ralvarel.pumawallet.di.modules.AuthActivityModuleInjector;
import com.ralvarel.pumawallet.di.modules.PresenterModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class, NetworkComponent.class},
        modules = {AuthActivityContextModule.class, PresenterModule.class})
public interface AuthActivityComponent {

    // Exposes the activity-qualified Context that the auth activity context module provides.
    @ActivityContext
    Context getContext();

    void inject(AuthActivity activity);

    // Writes the shared and auth-specific fields of fragments built on
    // AuthActivityInjectedFragment.
    void inject(AuthActivityInjectedFragment baseActivityInjectedFragment);

    void inject(AuthActivityModuleInjector authActivityModuleInjector);
}
