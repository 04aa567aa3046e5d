/*
 * Null-check helper built on Glide's Preconditions.checkNotNull; it hands back the same reference
 * it was given.
 */
package util;

import com.bumptech.glide.util.Preconditions;

/**
 * Checks a reference that a factory or builder hands back.
 */
public class ReferenceTracker {
    /** Returns ref, or throws NullPointerException when it is null. */
    public static <T> T track(T ref) {
        return Preconditions.checkNotNull(ref);
    }
}
