/*
 * Holds an int code and a message; toStatusError keeps only the message, so the code is dropped in
 * the conversion.
 */
package consent;

import status.StatusError;

/**
 * A consent error with its code, handed to listeners as a StatusError.
 */
public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public StatusError toStatusError() {
        return new StatusError(message);
    }
}
