/*
 * Reads and writes the expiry time in a private preferences file. getExpiryTime returns it, and
 * refreshExpiry sets it to now plus the period and throws when the write is not committed.
 */
package appset;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app set ID in SharedPreferences with the time it expires: an ID that is not used for
 * 13 months expires, and every use pushes the expiry forward.
 */
public class AppSetIdStore {
    /**
     * 395 days in milliseconds: 395*24*60*60*1000 = 34,128,000,000, which is beyond int range, so
     * the long literal is needed.
     */
    static final long EXPIRY_PERIOD_MILLIS = 395L * 24 * 60 * 60 * 1000;

    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public long getExpiryTime() {
        // Returns 0 when no expiry was ever stored.
        return getPreferences(context).getLong("app_set_id_expiry_time", 0);
    }

    public static void refreshExpiry(Context context) throws AppSetException {
        long expiryTime = System.currentTimeMillis() + EXPIRY_PERIOD_MILLIS;
        // commit writes synchronously and returns false on failure, which is what makes the
        // exception possible.
        if (!getPreferences(context).edit().putLong("app_set_id_expiry_time", expiryTime).commit()) {
            throw new AppSetException("Failed to store the app set ID expiry time.");
        }
    }
}
