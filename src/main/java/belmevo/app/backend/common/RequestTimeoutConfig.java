/*
 * Supplies the timeout, in milliseconds, that ApiJsonRequest gives its retry policy.
 */
package belmevo.app.backend.common;

public interface RequestTimeoutConfig {
	int getRequestTimeout();
}
