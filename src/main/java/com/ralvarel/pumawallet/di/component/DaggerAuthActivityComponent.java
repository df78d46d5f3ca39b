/*
 * Dagger-generated implementation of AuthActivityComponent. The builder requires an auth activity
 * context module plus the app and network components. The constructor keeps both parent components
 * and wraps the module's context, layout utils and activity factories in memoizing providers.
 * Fragment and module-injector injection combine the two sources. Activity-level values come from
 * the cached providers, so one component hands out one instance of each. Application and network
 * values are requested from the parent components at every injection and are checked for null.
 */
package com.ralvarel.pumawallet.di.component;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.base.AuthActivityInjectedFragment;
import com.ralvarel.pumawallet.base.AuthActivityInjectedFragment_MembersInjector;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment_MembersInjector;
import com.ralvarel.pumawallet.di.modules.AuthActivityContextModule;
import com.ralvarel.pumawallet.di.modules.AuthActivityContextModule_ProvideActivityFactory;
import com.ralvarel.pumawallet.di.modules.AuthActivityContextModule_ProvideContextFactory;
import com.ralvarel.pumawallet.di.modules.AuthActivityContextModule_ProvideLayoutUtilsFactoryFactory;
import com.ralvarel.pumawallet.di.modules.AuthActivityModuleInjector;
import com.ralvarel.pumawallet.di.modules.AuthActivityModuleInjector_MembersInjector;
import com.ralvarel.pumawallet.di.modules.PresenterModule;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthActivityComponent implements AuthActivityComponent {
  // The parent components are kept as fields because their bindings are not wrapped in providers
  // here. Each injection calls them directly and uses whatever they return at that moment.
  private final AppComponent appComponent;

  private final NetworkComponent networkComponent;

  // Module-backed bindings are memoized per component, so one AuthActivityComponent hands out a
  // single context, a single layout utils object and a single activity.
  private Provider<Context> provideContextProvider;

  private Provider<BinderLayoutUtils> provideLayoutUtilsFactoryProvider;

  private Provider<AuthActivity> provideActivityProvider;

  private DaggerAuthActivityComponent(AuthActivityContextModule authActivityContextModuleParam,
      AppComponent appComponentParam, NetworkComponent networkComponentParam) {
    this.appComponent = appComponentParam;
    this.networkComponent = networkComponentParam;
    initialize(authActivityContextModuleParam, appComponentParam, networkComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AuthActivityContextModule authActivityContextModuleParam,
      final AppComponent appComponentParam, final NetworkComponent networkComponentParam) {
    this.provideContextProvider = DoubleCheck.provider(AuthActivityContextModule_ProvideContextFactory.create(authActivityContextModuleParam));
    this.provideLayoutUtilsFactoryProvider = DoubleCheck.provider(AuthActivityContextModule_ProvideLayoutUtilsFactoryFactory.create(authActivityContextModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(AuthActivityContextModule_ProvideActivityFactory.create(authActivityContextModuleParam));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  // The body is empty, so this component writes no fields on AuthActivity.
  @Override
  public void inject(AuthActivity activity) {
  }

  @Override
  public void inject(AuthActivityInjectedFragment baseActivityInjectedFragment) {
    injectAuthActivityInjectedFragment(baseActivityInjectedFragment);
  }

  @Override
  public void inject(AuthActivityModuleInjector baseActivityInjectedFragment) {
    injectAuthActivityModuleInjector(baseActivityInjectedFragment);
  }

  @CanIgnoreReturnValue
  private AuthActivityInjectedFragment injectAuthActivityInjectedFragment(
      AuthActivityInjectedFragment instance) {
    // The BaseActivityInjectedFragment_MembersInjector setters run first, then the
    // AuthActivityInjectedFragment setter. checkNotNullFromComponent throws NullPointerException
    // if a parent component's provision method returns null.
    BaseActivityInjectedFragment_MembersInjector.injectMainApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
    BaseActivityInjectedFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.apiService()));
    BaseActivityInjectedFragment_MembersInjector.injectWalletManager(instance, Preconditions.checkNotNullFromComponent(appComponent.walletManager()));
    BaseActivityInjectedFragment_MembersInjector.injectBinderLayoutUtils(instance, provideLayoutUtilsFactoryProvider.get());
    AuthActivityInjectedFragment_MembersInjector.injectAuthActivity(instance, provideActivityProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthActivityModuleInjector injectAuthActivityModuleInjector(
      AuthActivityModuleInjector instance) {
    // The activity and layout utils are the same instances that injected fragments receive,
    // because they come from the memoized providers. The API service is requested from the network
    // component again on each call.
    AuthActivityModuleInjector_MembersInjector.injectAuthActivity(instance, provideActivityProvider.get());
    AuthActivityModuleInjector_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.apiService()));
    AuthActivityModuleInjector_MembersInjector.injectBinderLayoutUtils(instance, provideLayoutUtilsFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AuthActivityContextModule authActivityContextModule;

    private AppComponent appComponent;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    /**
     * Setters reject null immediately and return this for chaining. They can be called in any
     * order before build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder authActivityContextModule(
        AuthActivityContextModule authActivityContextModule) {
      this.authActivityContextModule = Preconditions.checkNotNull(authActivityContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder presenterModule(PresenterModule presenterModule) {
      Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder networkComponent(NetworkComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public AuthActivityComponent build() {
      // All three inputs are mandatory and have no defaults, and a missing one makes build throw
      // IllegalStateException naming that class. The presenter module is not checked because the
      // component never uses an instance of it.
      Preconditions.checkBuilderRequirement(authActivityContextModule, AuthActivityContextModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      return new DaggerAuthActivityComponent(authActivityContextModule, appComponent, networkComponent);
    }
  }
}
