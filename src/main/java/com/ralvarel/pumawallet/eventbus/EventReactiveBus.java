package com.ralvarel.pumawallet.eventbus;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Process-wide event bus; post, getEvents and register all use the same subject.
 */
public class EventReactiveBus {

  /**
   * Shared instance, though the public constructor still allows separate buses.
   */
  private final static EventReactiveBus instance = new EventReactiveBus();
  private final Subject<Object, Object> mBusSuject;
  private final PublishSubject<Object> subject = PublishSubject.create();
  private final CompositeSubscription subscriptions = new CompositeSubscription();

  public EventReactiveBus() {
    mBusSuject = new SerializedSubject<>(PublishSubject.create());
  }

  public static EventReactiveBus getInstance() {
    return instance;
  }

  /**
   * Emits an event to the subscribers of {@link #getEvents()}
   *
   * @param object The event to emit
   */
  public void post(Object object) {
    subject.onNext(object);
  }

  /**
   * Returns the given Object unchanged
   */
  static Object passThrough(Object obj) {
    return obj;
  }

  /**
   * Subscribe to this Observable to receive notifications from the Bus
   *
   * @return Observable instance tied to the Subject
   */
  public Observable<Object> getEvents() {
    return subject;
  }

  /**
   * Register with this property with an Observable and Function
   * Filter will filter for a specific Class type that will be passed to the action
   *
   * @param type Class type that we want to map our Object into
   * @return the Subscription of the action to Objects of T Type
   */
  public <T> Subscription register(Class<T> type, Action1<T> action) {
    // Matches on the exact runtime class, so subclasses of the given type are not delivered to the
    // action.
    Subscription subscription = getEvents().filter(obj -> obj.getClass().equals(type))
      .map(IdentityMapper.identity)
      .subscribe(action);
    subscriptions.add(subscription);
    return subscription;
  }

  /**
   * Method to unsubscribe from EventReactiveBus: ends every subscription that register made
   */
  public void unsubscribe() {
    try {
      subscriptions.clear();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
