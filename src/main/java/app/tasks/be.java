package app.tasks;

/**
 * Hears that an ad's web page has loaded.
 */
public interface be {
    void zzam(boolean loaded);
}
