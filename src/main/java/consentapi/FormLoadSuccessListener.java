/*
 * Callback handed the ConsentDialog once a consent form has loaded.
 */
package consentapi;

public interface FormLoadSuccessListener {
    void onFormLoaded(ConsentDialog consentDialog);
}
