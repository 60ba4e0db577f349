/*
 * Dagger factory that gets an ActivityProvider from its Provider on each get() and hands it to a
 * new NavigatorHandler, which registers its handlers while it is built.
 */
package belmevo.app.ui.flutter.common.handler;

import javax.inject.Provider;

import dagger.internal.Factory;

import belmevo.app.fundamental.Tools.ActivityProvider;

@SuppressWarnings("all")
public final class NavigatorHandlerFactory implements Factory<NavigatorHandler> {
  private final Provider<ActivityProvider> provider;

  public NavigatorHandlerFactory(Provider<ActivityProvider> provider) {
    this.provider = provider;
  }

  public static Factory<NavigatorHandler> of(Provider<ActivityProvider> provider) {
    return new NavigatorHandlerFactory(provider);
  }

  @Override
  public NavigatorHandler get() {
    return new NavigatorHandler(provider.get());
  }
}
