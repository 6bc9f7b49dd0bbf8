// Stand-in for a renamed UMP internal (ConsentForm): compile-level only.
package unnamed;

public interface LoadedConsentForm {
}
