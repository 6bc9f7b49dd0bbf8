package unnamed;

/**
 * Enumerates five named states; ordinal values follow the declaration order.
 */
public enum MigrationState {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
