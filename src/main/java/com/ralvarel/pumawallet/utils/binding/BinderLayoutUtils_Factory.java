/*
 * Builds BinderLayoutUtils for Dagger: create() wraps a Context provider in a new factory, and
 * each get() asks that provider for a Context again and returns a new BinderLayoutUtils built
 * around it.
 */
package com.ralvarel.pumawallet.utils.binding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BinderLayoutUtils_Factory implements Factory<BinderLayoutUtils> {
  private final Provider<Context> contextProvider;

  public BinderLayoutUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BinderLayoutUtils get() {
    return newInstance(contextProvider.get());
  }

  public static BinderLayoutUtils_Factory create(Provider<Context> contextProvider) {
    return new BinderLayoutUtils_Factory(contextProvider);
  }

  public static BinderLayoutUtils newInstance(Context context) {
    return new BinderLayoutUtils(context);
  }
}
