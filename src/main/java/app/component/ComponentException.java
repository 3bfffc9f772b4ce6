/*
 * A checked exception that carries a message and, optionally, the exception that caused it.
 */
package app.component;

public class ComponentException extends Exception {
    public ComponentException(String message) {
        super(message);
    }

    public ComponentException(String message, Exception cause) {
        super(message, cause);
    }
}
