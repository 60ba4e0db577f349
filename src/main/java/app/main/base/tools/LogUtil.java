/*
 * Builds a printable stack of the calling code from a fresh Throwable, in the same "\n\tat frame"
 * layout as a printed exception.
 */
package app.main.base.tools;

/**
 * Helpers for log texts.
 */
public class LogUtil {

    /**
     * The stack of the calling code, one frame per line, starting at the caller.
     */
    public static String getStackTrace() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        // Frame 0 is this method; frame 1 is stackTrace() when called through it.
        for (int i = 1; i < stack.length; i++) {
            StackTraceElement element = stack[i];
            // Frame 1 is dropped only when it belongs to LogUtil, which is the case when the
            // stackTrace() wrapper made the call. Example: Foo.bar() calls stackTrace(), which
            // calls getStackTrace(), so the output starts at Foo.bar. When getStackTrace() is
            // called directly, frame 1 is the caller and is kept.
            if (i == 1 && LogUtil.class.getName().equals(element.getClassName())) {
                continue;
            }
            // Each frame adds a leading newline and tab, so a non-empty result starts with "\n".
            sb.append("\n\tat ").append(element);
        }
        return sb.toString();
    }

    public static String stackTrace() {
        return getStackTrace();
    }
}
