/*
 * Declares zzam; MediaWebView calls it with true after each finished page.
 */
package app.tasks;

/**
 * Hears that an ad's web page has loaded.
 */
public interface PageLoadListener {
    void zzam(boolean loaded);
}
