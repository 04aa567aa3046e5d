/*
 * Replaces Robolectric's DownloadManager shadow wherever a test enables it, wrapping each query
 * cursor so that a column read as a double returns its long value.
 */
package com.hret.jimmyr;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.CursorWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The host's DownloadManager as Robolectric gives it, except that its rows also answer getDouble,
 * as a device's do (the app reads the byte counts with getDouble).
 */
@Implements(DownloadManager.class)
public class HostDownloadManager extends ShadowDownloadManager {
    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        // Every other cursor call passes through the wrapper to the shadow's own cursor.
        return new CursorWrapper(super.query(query)) {
            @Override
            public double getDouble(int columnIndex) {
                // getLong widens to double, so a count of 1048576 reads back as 1048576.0.
                return getLong(columnIndex);
            }
        };
    }
}
