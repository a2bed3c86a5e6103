/*
 * Static logging methods that take a tag and a message, so callers need no instance.
 */
package in.zaldavan.velstvl.utils.logger;

/**
 * Logging facade; all methods currently do nothing.
 */
public class CustomLog {

    public static void debug(String tag, Object message) {

    }

    public static void verbose(String tag, Object message) {


    }

    public static void info(String tag, String message) {

    }

    public static void warning(String tag, String message) {

    }

    public static void error(String tag, String message) {
    }

    /**
     * Accepts a throwable as well, which the empty body ignores.
     */
    public static void error(String tag, String message, Throwable throwable) {
    }
}
