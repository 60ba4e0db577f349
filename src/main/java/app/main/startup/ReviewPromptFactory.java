/*
 * Stateless Dagger factory shared as one instance; each get() builds a new ReviewPrompt, which
 * fetches its own dependencies from AppComponent.
 */
package app.main.startup;

import dagger.internal.Factory;

public final class ReviewPromptFactory implements Factory<ReviewPrompt> {
  private static final ReviewPromptFactory INSTANCE = new ReviewPromptFactory();

  public static Factory<ReviewPrompt> getInstance() {
    return INSTANCE;
  }

  @Override 
  public ReviewPrompt get() {
    return new ReviewPrompt();
  }
}
