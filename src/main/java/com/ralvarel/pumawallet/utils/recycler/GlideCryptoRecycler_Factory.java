/*
 * Dagger factory for GlideCryptoRecycler. create hands out one shared factory, built by the holder
 * class on first access, while get and newInstance build a fresh, self-injecting recycler on every
 * call.
 */
package com.ralvarel.pumawallet.utils.recycler;

import dagger.internal.Factory;

public final class GlideCryptoRecycler_Factory implements Factory<GlideCryptoRecycler> {
  @Override
  public GlideCryptoRecycler get() {
    return newInstance();
  }

  public static GlideCryptoRecycler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlideCryptoRecycler newInstance() {
    return new GlideCryptoRecycler();
  }

  private static final class InstanceHolder {
    private static final GlideCryptoRecycler_Factory INSTANCE = new GlideCryptoRecycler_Factory();
  }
}
