/*
 * Static Flag constants read through FlagStore; each default applies until a value is stored for
 * that exact Flag object.
 */
package app.tasks;

/**
 * The flags of the ad code, with their defaults.
 */
public class Flags {
    public static final Flag<String> adChoicesContentDescription = new Flag<>("Ad Choices Icon");
    public static final Flag<Boolean> useMediaContentImage = new Flag<>(false);
    public static final Flag<Boolean> useMediaScaleType = new Flag<>(false);
    /**
     * Counted in seconds, so the default allows 30 s for adapter initialisation.
     */
    public static final Flag<Long> adapterInitTimeoutSeconds = new Flag<>(30L);
    public static final Flag<Boolean> audioMetadataEventsEnabled = new Flag<>(false);
    /** Name of the view tag id whose value marks a view as already fetched. */
    public static final Flag<String> contentFetchTagIdName = new Flag<>("content_fetch_tag");
    /** Whether the end of initialisation is reported, unless suppressed. */
    public static final Flag<Boolean> initReportingEnabled = new Flag<>(true);
    /**
     * Defaults to false, so with both defaults the end of initialisation is reported.
     */
    public static final Flag<Boolean> initReportingSuppressed = new Flag<>(false);
}
