/*
 * Immutable pair of an adapter name and an int state code, fixed at construction.
 */
package app.tasks;

/**
 * A mediation adapter's new state.
 */
public class AdapterStateUpdate {
    public final String adapterName;
    public final int state;

    public AdapterStateUpdate(String adapterName, int state) {
        this.adapterName = adapterName;
        this.state = state;
    }
}
