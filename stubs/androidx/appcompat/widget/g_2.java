// Stand-in for an obfuscated asset-pack library's status rules that the code names
// androidx.appcompat.widget.g_2; the real appcompat library has no class of that name. Statuses 4,
// 5 and 6 (completed, failed, canceled) end a session.
package androidx.appcompat.widget;

public class g_2 {
    /**
     * Whether an update is stale: the stored status already ends the session (set on this side),
     * and the update brings another one, so the service has not taken that outcome yet.
     */
    public static boolean f(int currentStatus, int newStatus) {
        return g(currentStatus) && newStatus != currentStatus;
    }

    /** Whether a status ends its session. */
    public static boolean g(int status) {
        return status == 4 || status == 5 || status == 6;
    }
}
