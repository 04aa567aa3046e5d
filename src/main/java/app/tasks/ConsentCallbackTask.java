/*
 * Runnable that calls the listener's success callback once per run, on whichever thread runs it.
 */
package app.tasks;

import consent.ConsentFlow;

/**
 * Tells a consent flow listener that the consent information is up to date.
 */
public class ConsentCallbackTask implements Runnable {
    private final ConsentFlow.Listener listener;

    public ConsentCallbackTask(ConsentFlow.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateSuccess();
    }
}
