package app.component;

public class ComponentException extends Exception {
    public ComponentException(String str) {
        super(str);
    }

    /**
     * Keeps the underlying exception as the cause so its stack trace stays available to callers.
     */
    public ComponentException(String str, Exception exc) {
        super(str, exc);
    }
}
