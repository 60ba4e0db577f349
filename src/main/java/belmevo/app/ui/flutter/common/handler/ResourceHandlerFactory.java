/*
 * Dagger factory that gets a LanguageProvider from its Provider on each get() and builds a new
 * ResourceHandler with it, whose constructor registers the bridge handler.
 */
package belmevo.app.ui.flutter.common.handler;

import app.resource.LanguageProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ResourceHandlerFactory implements Factory<ResourceHandler> {
  private final Provider<LanguageProvider> provider;

  public ResourceHandlerFactory(Provider<LanguageProvider> provider) {
    this.provider = provider;
  }

  public static Factory<ResourceHandler> of(Provider<LanguageProvider> provider) {
    return new ResourceHandlerFactory(provider);
  }

  @Override
  public ResourceHandler get() {
    return new ResourceHandler(provider.get());
  }
}
