/*
 * Carries the integer code of a failed ad load and nothing more.
 */
package errors;

/**
 * Why an ad failed to load, as an error code.
 */
public class LoadError {
    public final int code;

    public LoadError(int code) {
        this.code = code;
    }
}
