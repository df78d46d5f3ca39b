/*
 * Builds a NotificationService for Dagger by calling NetworkModule.providesNotificationService.
 * The module method takes no arguments, so only the module is stored, and each get call runs the
 * module method again and rejects a null result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.servers.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesNotificationServiceFactory implements Factory<NotificationService> {
  private final NetworkModule module;

  public NetworkModule_ProvidesNotificationServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NotificationService get() {
    return providesNotificationService(module);
  }

  public static NetworkModule_ProvidesNotificationServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesNotificationServiceFactory(module);
  }

  public static NotificationService providesNotificationService(NetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationService());
  }
}
