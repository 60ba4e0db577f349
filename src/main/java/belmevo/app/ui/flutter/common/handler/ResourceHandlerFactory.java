package belmevo.app.ui.flutter.common.handler;

import app.resource.LanguageProvider;

import di.provider.InstanceProvider;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ResourceHandlerFactory implements Factory<ResourceHandler> {
  private final InstanceProvider<LanguageProvider> provider;

  public ResourceHandlerFactory(InstanceProvider<LanguageProvider> provider) {
    this.provider = provider;
  }

  public static Factory<ResourceHandler> of(InstanceProvider<LanguageProvider> provider) {
    return new ResourceHandlerFactory(provider);
  }

  @Override
  public ResourceHandler get() {
    // The LanguageProvider is fixed once per handler. The language itself is queried on each
    // request.
    return new ResourceHandler(provider.get());
  }
}
