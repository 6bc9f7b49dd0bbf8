// Stand-in for a renamed BouncyCastle internal (DL sub-stream): compile-level only.
package unnamed;

public class NestedOutputStream extends TlvOutputStream {
}
