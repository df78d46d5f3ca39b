/*
 * Builds a NotificationService for Dagger through
 * NetworkModule.providesNotificationServiceWithoutCache. That method takes no arguments, so the
 * factory holds only the module, and each get call invokes the method again and throws if it
 * returns null.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.servers.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesNotificationServiceWithoutCacheFactory implements Factory<NotificationService> {
  private final NetworkModule module;

  public NetworkModule_ProvidesNotificationServiceWithoutCacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NotificationService get() {
    return providesNotificationServiceWithoutCache(module);
  }

  public static NetworkModule_ProvidesNotificationServiceWithoutCacheFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesNotificationServiceWithoutCacheFactory(module);
  }

  public static NotificationService providesNotificationServiceWithoutCache(NetworkModule instance) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationServiceWithoutCache());
  }
}
