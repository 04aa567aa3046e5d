/*
 * Declares c, which takes the response as a plain Object.
 */
package app.tasks;

/**
 * Takes the response that an ad request was answered with.
 */
public interface ResponseListener {
    void c(Object response);
}
