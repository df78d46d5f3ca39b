/*
 * Activity-scoped Dagger component for activities built on BaseActivity. It gets shared bindings
 * from the app and network components and adds the base activity context and presenter modules.
 */
package com.ralvarel.pumawallet.di.component;

import android.content.Context;

import com.ralvarel.pumawallet.adapters.SliderAdapter;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.di.ActivityContext;
import com.ralvarel.pumawallet.di.ActivityScope;
import com.ralvarel.pumawallet.di.modules.BaseActivityContextModule;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.di.modules.PresenterModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class, NetworkComponent.class},
        modules = {BaseActivityContextModule.class, PresenterModule.class})
public interface BaseActivityComponent {

    // Returns the activity-qualified Context from the base activity context module, not the
    // application one.
    @ActivityContext
    Context getContext();

    void inject(BaseActivity activity);

    void inject(SliderAdapter adapter);

    void inject(BaseActivityInjectedFragment baseActivityInjectedFragment);

    // Members-injection entry points: the caller passes an existing object, and the component
    // writes its injectable fields.
    void inject(ModuleInjector moduleInjector);
}
