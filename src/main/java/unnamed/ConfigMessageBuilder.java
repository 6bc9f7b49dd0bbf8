/*
 * Protobuf-lite builder for ConfigMessage: each of the four setters first calls copyOnWrite, then
 * writes one string into the builder's working instance through a static ConfigMessage helper.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder<ConfigMessage, ConfigMessageBuilder> implements MessageLiteOrBuilder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
    
    public final void setFirstField(String value) {
        // copyOnWrite must come first so the shared default instance, or an already built message,
        // is not changed by the write.
        copyOnWrite();
        ConfigMessage.setFirstField((ConfigMessage) instance, value);
    }

    public final void setSecondField(String value) {
        copyOnWrite();
        ConfigMessage.setSecondField((ConfigMessage) instance, value);
    }

    public final void setThirdField(String value) {
        copyOnWrite();
        ConfigMessage.setThirdField((ConfigMessage) instance, value);
    }

    public final void setFourthField(String value) {
        copyOnWrite();
        ConfigMessage.setFourthField((ConfigMessage) instance, value);
    }
}
