package app.tasks;

import java.io.File;

/**
 * Gives the directory of a cache.
 */
public interface x9 {
    File x();
}
