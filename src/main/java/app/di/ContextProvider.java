/*
 * Adapts AppModule.getContext to a dependency factory. Each get asks the module again and throws a
 * NullPointerException with the message below instead of returning null.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final AppModule module;

  public ContextProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextProvider(module);
  }
}
