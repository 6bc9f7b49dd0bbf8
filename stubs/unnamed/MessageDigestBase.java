// Stand-in for a renamed BouncyCastle internal (GeneralDigest): compile-level only.
package unnamed;

public abstract class MessageDigestBase {
    public abstract int doFinal(int offset, byte[] out);

    public abstract String getAlgorithmName();

    public abstract int getDigestSize();

    public abstract void processBlock();

    public abstract void processLength(long bitLength);

    public abstract void processWord(int offset, byte[] in);

    public void reset() {
    }

    /**
     * Empty here; GeneralDigest.finish pads the input and calls processLength and processBlock.
     */
    public void finish() {
    }
}
