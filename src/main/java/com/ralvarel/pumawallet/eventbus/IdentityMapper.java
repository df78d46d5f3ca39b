package com.ralvarel.pumawallet.eventbus;

import rx.functions.Func1;

/**
 * Type {@link Func1} that implements {@link #call(Object)} in a way to
 * return what is passed in as a parameter
 */
public final class IdentityMapper implements Func1 {

  /**
   * Shared instance used for {@code map} calls
   */
  public static final IdentityMapper identity = new IdentityMapper();

  /**
   * Private constructor keeps the shared identity instance as the only one.
   */
  private IdentityMapper() {

  }

  /**
   * Returns the same sent object
   * @param object T Object return
   * @return  Object that implements EventReactiveBus#passThrough
   */
  @Override
  public final Object call(Object object) {
    // Returns its argument unchanged, letting register turn Object elements into typed ones.
    return EventReactiveBus.passThrough(object);
  }
}
