package app.tasks;

/**
 * An entry of the ad code's registry of live objects.
 */
public class RegistryEntry {
}
