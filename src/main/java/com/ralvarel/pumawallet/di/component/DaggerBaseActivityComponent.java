/*
 * Builds an activity-level object graph with Dagger. A Builder collects a context module plus app
 * and network parent components, and build() checks that all three are set. The constructor then
 * wires two memoized providers from the module. Each inject method copies dependencies into a
 * target's fields through the matching members-injector helpers. Application, context, wallet
 * manager and Gson come from the app component, the API service from the network component, and
 * layout utilities from this component's own provider. Parent-component values are requested on
 * every inject call, while module values are created once per component instance.
 */
package com.ralvarel.pumawallet.di.component;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ralvarel.pumawallet.adapters.SliderAdapter;
import com.ralvarel.pumawallet.adapters.SliderAdapter_MembersInjector;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment_MembersInjector;
import com.ralvarel.pumawallet.di.modules.BaseActivityContextModule;
import com.ralvarel.pumawallet.di.modules.BaseActivityContextModule_ProvideContextFactory;
import com.ralvarel.pumawallet.di.modules.BaseActivityContextModule_ProvideLayoutUtilsFactoryFactory;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.di.modules.ModuleInjector_MembersInjector;
import com.ralvarel.pumawallet.di.modules.PresenterModule;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  // Parent component kept for the injectors, which ask it for application, context, wallet manager
  // and Gson each time an inject method runs.
  private final AppComponent appComponent;

  // Parent component that supplies the API service to every injector here.
  private final NetworkComponent networkComponent;

  // Wrapped in DoubleCheck, so the first get() asks the module's factory and later calls return
  // that same Context for the life of this component. Only getContext reads it.
  private Provider<Context> provideContextProvider;

  // Memoized the same way, so one BinderLayoutUtils instance is shared by every fragment this
  // component injects.
  private Provider<BinderLayoutUtils> provideLayoutUtilsFactoryProvider;

  private DaggerBaseActivityComponent(BaseActivityContextModule baseActivityContextModuleParam,
      AppComponent appComponentParam, NetworkComponent networkComponentParam) {
    this.appComponent = appComponentParam;
    this.networkComponent = networkComponentParam;
    // initialize reads only the module. The two parent fields above are used later by the inject
    // methods.
    initialize(baseActivityContextModuleParam, appComponentParam, networkComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BaseActivityContextModule baseActivityContextModuleParam,
      final AppComponent appComponentParam, final NetworkComponent networkComponentParam) {
    this.provideContextProvider = DoubleCheck.provider(BaseActivityContextModule_ProvideContextFactory.create(baseActivityContextModuleParam));
    this.provideLayoutUtilsFactoryProvider = DoubleCheck.provider(BaseActivityContextModule_ProvideLayoutUtilsFactoryFactory.create(baseActivityContextModuleParam));
  }

  @Override
  public void inject(ModuleInjector moduleInjector) {
    injectModuleInjector(moduleInjector);
  }

  @Override
  public void inject(BaseActivityInjectedFragment baseActivityInjectedFragment) {
    injectBaseActivityInjectedFragment(baseActivityInjectedFragment);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
  }

  @Override
  public void inject(SliderAdapter sliderAdapter) {
    injectSliderAdapter(sliderAdapter);
  }

  @Override
  public Context getContext() {
    // Returns the module-provided Context, a separate source from appComponent.context(), which is
    // what ModuleInjector receives.
    return provideContextProvider.get();
  }

  @CanIgnoreReturnValue
  private BaseActivityInjectedFragment injectBaseActivityInjectedFragment(
      BaseActivityInjectedFragment instance) {
    // checkNotNullFromComponent throws if a parent component method yields null, so a missing
    // application, API service or wallet manager fails here instead of leaving a null field.
    BaseActivityInjectedFragment_MembersInjector.injectMainApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
    BaseActivityInjectedFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.apiService()));
    BaseActivityInjectedFragment_MembersInjector.injectWalletManager(instance, Preconditions.checkNotNullFromComponent(appComponent.walletManager()));
    // Taken from this component's memoized provider, so repeated fragment injections receive the
    // same instance.
    BaseActivityInjectedFragment_MembersInjector.injectBinderLayoutUtils(instance, provideLayoutUtilsFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ModuleInjector injectModuleInjector(ModuleInjector instance) {
    // Fills five fields, all from the two parent components; nothing here comes from this
    // component's module.
    ModuleInjector_MembersInjector.injectMainApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
    ModuleInjector_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
    ModuleInjector_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.apiService()));
    ModuleInjector_MembersInjector.injectWalletManager(instance, Preconditions.checkNotNullFromComponent(appComponent.walletManager()));
    ModuleInjector_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    return instance;
  }

  @CanIgnoreReturnValue
  private SliderAdapter injectSliderAdapter(SliderAdapter instance) {
    // Only two fields are set: wallet manager from the app component and API service from the
    // network component.
    SliderAdapter_MembersInjector.injectWalletManager(instance, Preconditions.checkNotNullFromComponent(appComponent.walletManager()));
    SliderAdapter_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(networkComponent.apiService()));
    return instance;
  }

  // Collects the three required inputs. Each setter rejects null at once via checkNotNull, and
  // calling a setter twice replaces the earlier value.
  public static final class Builder {
    private BaseActivityContextModule baseActivityContextModule;

    private AppComponent appComponent;

    private NetworkComponent networkComponent;

    private Builder() {
    }

    public Builder baseActivityContextModule(
        BaseActivityContextModule baseActivityContextModule) {
      this.baseActivityContextModule = Preconditions.checkNotNull(baseActivityContextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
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

    public BaseActivityComponent build() {
      // Each check throws IllegalStateException naming the missing class if its setter was never
      // called. The presenter module is not among the requirements.
      Preconditions.checkBuilderRequirement(baseActivityContextModule, BaseActivityContextModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(networkComponent, NetworkComponent.class);
      return new DaggerBaseActivityComponent(baseActivityContextModule, appComponent, networkComponent);
    }
  }
}
