package v4;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import extraction.SessionState;
import logging.Logger;

/**
 * The asset-pack download sessions by id (e), with the pack service that is told their outcomes (b
 * gives it) and the listener told the pack of each session that ends (c). Calls on the sessions,
 * such as a session update, run through b(call) under the session state's lock.
 */
public class PackSessions extends SessionState {
    public static final Logger g = new Logger("AssetPackSessions");

    public final Map<Integer, PackSession> e = new HashMap<>();
    public final SessionCall b;
    public final PackListener c;

    public PackSessions(SessionCall b, PackListener c) {
        this.b = b;
        this.c = c;
    }

    /** The pack that an update bundle is about: the first of its "pack_names". */
    public static String c(Bundle bundle) {
        return bundle.getStringArrayList("pack_names").get(0);
    }

    public PackSession a(int sessionId) {
        return e.get(sessionId);
    }

    public Object b(SessionCall call) {
        return runLocked(call::a);
    }

    public interface PackListener {
        void a(String packName);
    }
}
