/*
 * Callback whose single method receives the LoadedConsentForm after a successful load.
 */
package unnamed;

public interface ConsentFormLoadCallback {

    void onConsentFormLoadSuccess(LoadedConsentForm form);

}
