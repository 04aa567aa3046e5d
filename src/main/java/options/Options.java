package options;

/**
 * Settings handed to a loader with each load.
 */
public class Options {
}
