package v4;

/**
 * A call on the pack sessions that ends one: action 0 drops the session.
 */
public class o0_2 implements u0_2 {
    private final v0_2 service;
    private final int sessionId;
    private final int action;

    public o0_2(v0_2 service, int sessionId, int action) {
        this.service = service;
        this.sessionId = sessionId;
        this.action = action;
    }

    @Override
    public Object a() {
        if (action == 0) {
            service.e.remove(sessionId);
        }
        return null;
    }
}
