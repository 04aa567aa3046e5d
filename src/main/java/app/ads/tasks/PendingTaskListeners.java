/*
 * Registrations sit in a concurrent set that several threads may modify at once; equal
 * registrations are stored only once.
 */
package app.ads.tasks;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import c4.h_2;

/**
 * Keeps the listener registrations of pending tasks until their task completes.
 */
public class PendingTaskListeners {
    public final Collection<h_2> registrations = ConcurrentHashMap.newKeySet();
}
