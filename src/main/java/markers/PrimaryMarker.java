package markers;

/**
 * Selects a constructor overload; carries nothing.
 */
public final class PrimaryMarker {
}
