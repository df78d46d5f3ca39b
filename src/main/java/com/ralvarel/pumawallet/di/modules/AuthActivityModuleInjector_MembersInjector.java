/*
 * Sets the three injectable fields of an AuthActivityModuleInjector from providers supplied at
 * creation. injectMembers fetches one value from each provider in field order, activity first,
 * then ApiService, then BinderLayoutUtils, and writes it straight into the field. The static
 * per-field methods let a component assign a single field without building this object.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuthActivityModuleInjector_MembersInjector implements MembersInjector<AuthActivityModuleInjector> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them afresh and two
   * objects injected by one injector may receive different instances when a provider is unscoped.
   */
  private final Provider<AuthActivity> authActivityProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BinderLayoutUtils> binderLayoutUtilsProvider;

  public AuthActivityModuleInjector_MembersInjector(Provider<AuthActivity> authActivityProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<BinderLayoutUtils> binderLayoutUtilsProvider) {
    this.authActivityProvider = authActivityProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.binderLayoutUtilsProvider = binderLayoutUtilsProvider;
  }

  public static MembersInjector<AuthActivityModuleInjector> create(
      Provider<AuthActivity> authActivityProvider, Provider<ApiService> apiServiceProvider,
      Provider<BinderLayoutUtils> binderLayoutUtilsProvider) {
    return new AuthActivityModuleInjector_MembersInjector(authActivityProvider, apiServiceProvider, binderLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(AuthActivityModuleInjector instance) {
    // A provider that throws stops injection midway: fields assigned before it keep their values,
    // later ones stay unset.
    injectAuthActivity(instance, authActivityProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectBinderLayoutUtils(instance, binderLayoutUtilsProvider.get());
  }

  /**
   * The annotation records which field this method writes; the plain assignment compiles because
   * the protected field is visible within the same package.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.AuthActivityModuleInjector.authActivity")
  public static void injectAuthActivity(AuthActivityModuleInjector instance,
      AuthActivity authActivity) {
    instance.authActivity = authActivity;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.AuthActivityModuleInjector.apiService")
  public static void injectApiService(AuthActivityModuleInjector instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.di.modules.AuthActivityModuleInjector.binderLayoutUtils")
  public static void injectBinderLayoutUtils(AuthActivityModuleInjector instance,
      BinderLayoutUtils binderLayoutUtils) {
    instance.binderLayoutUtils = binderLayoutUtils;
  }
}
