/*
 * Generic subclass of ObjectWrapper that only passes the object to the parent constructor.
 */
package wrappers;

import wrapping.ObjectWrapper;

/**
 * An object wrapped to be handed to the ad service; the same wrapper as ObjectWrapper.
 */
public class WrappedObject<T> extends ObjectWrapper<T> {
    public WrappedObject(T wrapped) {
        super(wrapped);
    }
}
