/*
 * Dagger factory that builds a new NotificationHelper from the injected Context provider on each
 * get(). create wraps a provider in a factory instance.
 */
package belmevo.app.businesslayer.fcm;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationHelperFactory implements Factory<NotificationHelper> {
  private final Provider<Context> provider;

  public NotificationHelperFactory(Provider<Context> provider) {  
    this.provider = provider;
  }

  @Override
  public NotificationHelper get() {  
    return new NotificationHelper(provider.get());
  }

  public static Factory<NotificationHelper> create(Provider<Context> provider) {  
    return new NotificationHelperFactory(provider);
  }
}
