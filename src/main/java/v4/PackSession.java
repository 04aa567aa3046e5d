/*
 * Immutable record of one session. The PackState it holds can still change its status.
 */
package v4;

/**
 * A pack download session: its id, the app version that started it, and its pack.
 */
public class PackSession {
    public final int id;
    public final int appVersionCode;
    public final PackState pack;

    public PackSession(int id, int appVersionCode, PackState pack) {
        this.id = id;
        this.appVersionCode = appVersionCode;
        this.pack = pack;
    }
}
