package com.ralvarel.pumawallet.eventbus;

import com.jakewharton.rxrelay3.BehaviorRelay;

public class ObserversEvents {

  /**
   * Shared holder for relays; the relay replays its latest value to each new subscriber.
   */
  public static final ObserversEvents instance = new ObserversEvents();

  public final BehaviorRelay<Boolean> observerContractSubscription = BehaviorRelay.create();
}
