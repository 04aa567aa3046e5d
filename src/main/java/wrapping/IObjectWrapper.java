package wrapping;

/**
 * An object handed across the ad service boundary in a wrapper; ObjectWrapper.unwrap gives it back.
 */
public interface IObjectWrapper {
}
