/*
 * Single method a that gives an Object; PackSessions.run calls it under lock.
 */
package v4;

/**
 * A call that gives a value, such as one run on the pack sessions under their lock.
 */
public interface SessionCall {
    Object a();
}
