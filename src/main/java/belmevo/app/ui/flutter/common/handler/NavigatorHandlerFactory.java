package belmevo.app.ui.flutter.common.handler;

import di.provider.InstanceProvider;

import dagger.internal.Factory;

import belmevo.app.fundamental.Tools.ActivityProvider;

@SuppressWarnings("all")
public final class NavigatorHandlerFactory implements Factory<NavigatorHandler> {
  /**
   * The factory keeps the provider rather than an ActivityProvider, so each get() resolves one
   * afresh for the new handler.
   */
  private final InstanceProvider<ActivityProvider> provider;

  public NavigatorHandlerFactory(InstanceProvider<ActivityProvider> provider) {
    this.provider = provider;
  }

  public static Factory<NavigatorHandler> of(InstanceProvider<ActivityProvider> provider) {
    return new NavigatorHandlerFactory(provider);
  }

  @Override
  public NavigatorHandler get() {
    // Every call builds a handler that registers all of its bridge handlers again.
    return new NavigatorHandler(provider.get());
  }
}
