/*
 * Exposes the result of finished work as an untyped Object.
 */
package success;

/**
 * Holds the result of finished work.
 */
public interface ResultHolder {
    Object getResult();
}
