/*
 * Immutable status with source, integer code and detail: the same three values that
 * StatusForwarder.Handler takes.
 */
package v4;

/**
 * A status: where it comes from, its code and a detail.
 */
public class StatusUpdate {
    public final String source;
    public final int code;
    public final String detail;

    public StatusUpdate(String source, int code, String detail) {
        this.source = source;
        this.code = code;
        this.detail = detail;
    }
}
