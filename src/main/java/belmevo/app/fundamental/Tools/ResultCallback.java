/*
 * Single-method callback, so a lambda can implement it; T is the result type.
 */
package belmevo.app.fundamental.Tools;

/**
 * Receives the result of a background task on the main thread.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
