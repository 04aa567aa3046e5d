/*
 * Abstract j_2 subclass whose implementations state, for an e_2 client, which Feature array they
 * require and whether they accept that client.
 */
package app.ads.tasks;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.j_2;

public abstract class AdFeatureTask extends j_2 {

    public AdFeatureTask(int i) {
        super(i);
    }

    public abstract Feature[] getRequiredFeatures(e_2<?> client);

    public abstract boolean accepts(e_2<?> client);
}
