/*
 * Supplies TokenValidations to Dagger through one shared factory, which the holder class creates
 * lazily on the first create() call, while every get() builds a fresh TokenValidations.
 */
package com.ralvarel.pumawallet.utils;

import dagger.internal.Factory;

public final class TokenValidations_Factory implements Factory<TokenValidations> {
  private static final class InstanceHolder {
    static final TokenValidations_Factory INSTANCE = new TokenValidations_Factory();
  }

  @Override
  public TokenValidations get() {
    return newInstance();
  }

  public static TokenValidations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenValidations newInstance() {
    return new TokenValidations();
  }
}
