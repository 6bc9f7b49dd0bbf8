// Stand-in for a renamed gRPC internal (deframer listener): compile-level only.
package unnamed;

public interface InputStreamSource {
    void readAll(MessageSource source);

    void setFlag(boolean flag);

    void setCount(int count);

    void fail(Throwable error);
}
