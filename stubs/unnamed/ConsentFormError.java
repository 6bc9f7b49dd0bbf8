// Stand-in for a renamed UMP internal (FormError): compile-level only.
package unnamed;

public class ConsentFormError {
}
