/*
 * Holds REPORT_VIDEO_METADATA, which reads as false until a FlagStore holds another value.
 */
package adsupport;

import app.tasks.Flag;

/**
 * The flags of the ad SDK's video code, with their defaults.
 */
public class Flags {
    public static final Flag<Boolean> REPORT_VIDEO_METADATA = new Flag<>(false);
}
