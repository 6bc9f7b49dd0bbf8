package unnamed;

// This class is a RuntimeException that can differentiate its error messages
// based on the enclosed mode. 
public final class ModalRuntimeException extends RuntimeException {
    // Exception modes. Prevent magic numbers when selecting different
    // creation modes.
    public static final int JAVA_ENUM = 0;
    public static final int COMPOSITE_EXCEPTION = 2;

    public final int mode;

    // This message is used with JAVA_ENUM mode.
    public ModalRuntimeException(final String message) {
        super(message);
        this.mode = JAVA_ENUM;
    }
    
    /**
     * Every mode except COMPOSITE_EXCEPTION, including JAVA_ENUM and unlisted values, stores the
     * retriever failure text.
     */
    public ModalRuntimeException(final int mode) {
        // COMPOSITE_EXCEPTION uses null as a message.
        super((mode != COMPOSITE_EXCEPTION)? "MediaMetadataRetriever failed to retrieve a frame without throwing, " +
            "check the adb logs for .*MetadataRetriever.* prior to this exception for details" : null);
        this.mode = mode;
    }

    // This class will give different messages based on which mode is
    // currently being built for.
    @Override
    public final String getMessage() {
        // For COMPOSITE_EXCEPTION the fixed text replaces the null stored message, so getMessage
        // never returns null in that mode.
        return switch (mode) {
            case COMPOSITE_EXCEPTION -> "Chain of Causes for CompositeException In Order Received =>";
            default -> super.getMessage();
        };
    }
}
