/*
 * Factory for NumericParser from MainActivityContextModule; since the module method is unscoped
 * and calls new each time, every get() yields a separate parser.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.utils.NumericParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_NumericParserFactory implements Factory<NumericParser> {
  private final MainActivityContextModule module;

  public MainActivityContextModule_NumericParserFactory(MainActivityContextModule module) {
    this.module = module;
  }

  @Override
  public NumericParser get() {
    return numericParser(module);
  }

  public static MainActivityContextModule_NumericParserFactory create(
      MainActivityContextModule module) {
    return new MainActivityContextModule_NumericParserFactory(module);
  }

  public static NumericParser numericParser(MainActivityContextModule instance) {
    // The null check guards the graph against a null from numericParser(), throwing
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.numericParser());
  }
}
