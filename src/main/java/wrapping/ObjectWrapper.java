/*
 * Holds one object so it can be passed as an IObjectWrapper.
 */
package wrapping;

/**
 * Wraps one object so that it can be handed on as an IObjectWrapper.
 */
public class ObjectWrapper<T> implements IObjectWrapper {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The object that the wrapper holds.
     */
    public static Object unwrap(IObjectWrapper wrapper) {
        // The cast throws ClassCastException for any IObjectWrapper that is not an ObjectWrapper.
        return ((ObjectWrapper<?>) wrapper).wrapped;
    }
}
