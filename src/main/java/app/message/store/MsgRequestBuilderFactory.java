/*
 * A Dagger factory that builds a new MsgRequestBuilder on every get(), reading the
 * MsgConfiguration from its provider at that moment; create() is the static way to obtain one.
 */
package app.message.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgRequestBuilderFactory implements Factory<MsgRequestBuilder> {
  private final Provider<MsgConfiguration> configurationProvider;

  public MsgRequestBuilderFactory(
      Provider<MsgConfiguration> configurationProvider) {  
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MsgRequestBuilder get() {  
    return new MsgRequestBuilder(configurationProvider.get());
  }

  public static Factory<MsgRequestBuilder> create(

      Provider<MsgConfiguration> configurationProvider) {  
    return new MsgRequestBuilderFactory(configurationProvider);
  }
}
