/*
 * Callbacks for session outcomes. S takes the names of all canceled packs in one list.
 */
package v4;

import java.util.List;

/**
 * The asset-pack service, told a session's outcome: c that a pack's session completed, a that a
 * session failed, S that packs were canceled.
 */
public interface AssetPackService {
    void c(int sessionId, String packName);

    void a(int sessionId);

    void S(List<String> packNames);
}
