/*
 * Adapts AppModule.getPreferences to a dependency factory. Each get calls the module again, so the
 * appConfig preferences are looked up by name every time. A null result throws a
 * NullPointerException instead of being returned.
 */
package app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final AppModule module;

  public SharedPreferencesProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences preferences = module.getPreferences();
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new SharedPreferencesProvider(module);
  }
}
