/*
 * Declares one no-argument method, m, that implementers supply.
 */
package app.tasks;

/**
 * A JavaScript engine being loaded; m marks it as one to destroy.
 */
public interface LoadingJsEngine {
    void m();
}
