/*
 * Single-method interface; its one method takes no arguments and returns a File.
 */
package app.tasks;

import java.io.File;

/**
 * Gives the directory of a cache.
 */
public interface CacheDirectory {
    File x();
}
