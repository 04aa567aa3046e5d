/*
 * Keeps PackSession objects by id in a HashMap and inherits SessionState's lock, so every call
 * passed to run executes synchronized on this object. packService is itself a SessionCall whose
 * value is the AssetPackService.
 */
package v4;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import extraction.SessionState;
import logging.Logger;

/**
 * The asset-pack download sessions by id, with the pack service that is told their outcomes
 * (packService gives it) and the listener told the pack of each session that ends. Calls on the
 * sessions, such as a session update, run through run(call) under the session state's lock.
 */
public class PackSessions extends SessionState {
    public static final Logger logger = new Logger("AssetPackSessions");

    public final Map<Integer, PackSession> sessions = new HashMap<>();
    public final SessionCall packService;
    public final PackListener packListener;

    public PackSessions(SessionCall packService, PackListener packListener) {
        this.packService = packService;
        this.packListener = packListener;
    }

    /** The pack that an update bundle is about: the first of its "pack_names". */
    public static String packName(Bundle bundle) {
        // Throws NullPointerException when pack_names is missing and IndexOutOfBoundsException
        // when it is empty; any name after the first is ignored.
        return bundle.getStringArrayList("pack_names").get(0);
    }

    public PackSession session(int sessionId) {
        // Gives null for an id with no session, including after that session has ended.
        return sessions.get(sessionId);
    }

    public Object run(SessionCall call) {
        // call::a adapts the SessionCall to the Supplier that runLocked takes.
        return runLocked(call::a);
    }

    public interface PackListener {
        void a(String packName);
    }
}
