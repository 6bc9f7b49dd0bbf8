// Stand-in for a generated protobuf-lite message with no fields: compile-level only.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage extends GeneratedMessageLite {
    /**
     * Null here, where generated protobuf returns the message's default instance.
     */
    public static EmptyMessage getDefaultInstance() {
        return null;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return null;
    }
}
