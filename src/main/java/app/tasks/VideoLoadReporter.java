/*
 * Both methods take a description and the IOException behind the failure.
 */
package app.tasks;

import java.io.IOException;

/**
 * Reports a failed video load to the ad, as an exception or as an error.
 */
public interface VideoLoadReporter {
    void reportException(String what, IOException error);

    void reportError(String what, IOException error);
}
