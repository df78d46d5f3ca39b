/*
 * Declares the activity-scoped injector that combines the app-wide and network components with
 * context, presenter and smart-contract modules. This lets MainActivity and its fragments and
 * controllers receive both shared objects and activity-scoped ones.
 */
package com.ralvarel.pumawallet.di.component;

import android.content.Context;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.di.ActivityContext;
import com.ralvarel.pumawallet.di.ActivityScope;
import com.ralvarel.pumawallet.di.SmartContractInjected;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.di.modules.PresenterModule;
import com.ralvarel.pumawallet.di.modules.SmartContractModule;

import dagger.Component;

/**
 * Injector for MainActivity and the fragments and controllers attached to it
 **/

@ActivityScope
@Component(
        dependencies = {AppComponent.class, NetworkComponent.class},
        modules = {
                MainActivityContextModule.class,
                PresenterModule.class, SmartContractModule.class
        })
public interface MainActivityComponent {
    // The overload is chosen by the argument's static type, so only members visible on that
    // declared type are injected; fields that appear only on a subclass stay unset.
    void inject(SmartContractInjected smartContractInjected);

    void inject(SmartContractDetailsController smartContractController);

    void inject(MainActivity mainActivity);

    void inject(MainActivityModuleInjector mainActivityInjector);

    void inject(MainActivityInjectedFragment mainActivityInjectedFragment);

    /**
     * Provides access to the Activity context in Dependency injected class
     **/
    @ActivityContext
    Context getContext();

}
