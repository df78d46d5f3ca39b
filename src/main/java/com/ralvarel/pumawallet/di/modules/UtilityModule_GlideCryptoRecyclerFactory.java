/*
 * Wraps UtilityModule.glideCryptoRecycler as a Dagger Factory. get() and the static helper both
 * call the module method anew each time, with no caching in this class.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.utils.recycler.GlideCryptoRecycler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_GlideCryptoRecyclerFactory implements Factory<GlideCryptoRecycler> {
  private final UtilityModule module;

  public UtilityModule_GlideCryptoRecyclerFactory(UtilityModule module) {
    this.module = module;
  }

  @Override
  public GlideCryptoRecycler get() {
    return glideCryptoRecycler(module);
  }

  public static UtilityModule_GlideCryptoRecyclerFactory create(UtilityModule module) {
    return new UtilityModule_GlideCryptoRecyclerFactory(module);
  }

  public static GlideCryptoRecycler glideCryptoRecycler(UtilityModule instance) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.glideCryptoRecycler());
  }
}
