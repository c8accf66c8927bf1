/*
 * Checked exception with four constructors covering each mix of optional detail message and cause.
 */
package velteVel;

public class CapException extends Exception {
    public CapException() {
        super();
    }

    public CapException(String detailMessage) {
        super(detailMessage);
    }

    public CapException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * Exception takes its message from the cause's toString when the cause is non-null.
     */
    public CapException(Throwable throwable) {
        super(throwable);
    }
}
