/*
 * Holds the handler that receives a status as its source, its code and its detail.
 */
package v4;

/**
 * Hands a status update to its handler.
 */
public class StatusForwarder {
    public final Handler handler;

    public StatusForwarder(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void onStatus(String source, int code, String detail);
    }
}
