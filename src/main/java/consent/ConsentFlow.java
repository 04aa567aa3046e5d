/*
 * The nested Listener only renames ConsentStatusSource.UpdateSuccessListener and adds no methods.
 */
package consent;

import consentapi.ConsentStatusSource;

/**
 * The consent request flow; its listener hears that the consent information is up to date.
 */
public interface ConsentFlow {
    interface Listener extends ConsentStatusSource.UpdateSuccessListener {
    }
}
