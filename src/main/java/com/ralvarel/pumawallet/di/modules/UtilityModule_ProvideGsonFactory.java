/*
 * Dagger factory that returns the Gson built by UtilityModule.provideGson, calling the module once
 * per get().
 */
package com.ralvarel.pumawallet.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ProvideGsonFactory implements Factory<Gson> {
  private final UtilityModule module;

  public UtilityModule_ProvideGsonFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static UtilityModule_ProvideGsonFactory create(UtilityModule module) {
    return new UtilityModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(UtilityModule instance) {
    // Null from provideGson raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
