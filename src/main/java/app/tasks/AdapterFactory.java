/*
 * Instantiates an adapter class by name through its no-argument constructor and passes the new
 * instance to a new ag.
 */
package app.tasks;

import com.google.android.gms.internal.ads.ag;

import org.json.JSONObject;

/**
 * Creates a mediation adapter from its class name.
 */
public class AdapterFactory {
    public ag createAdapter(String className, JSONObject settings) throws AdapterCreationException {
        try {
            return new ag(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new AdapterCreationException(e);
        }
    }
}
