// Stand-in for a generated protobuf-lite message with four string fields: compile-level only.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> {
    public static ConfigMessage getDefaultInstance() {
        // Null here; a generated message returns its shared non-null default instance.
        return null;
    }

    public static void setFirstField(ConfigMessage message, String value) {
    }

    public static void setSecondField(ConfigMessage message, String value) {
    }

    public static void setThirdField(ConfigMessage message, String value) {
    }

    public static void setFourthField(ConfigMessage message, String value) {
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return null;
    }
}
