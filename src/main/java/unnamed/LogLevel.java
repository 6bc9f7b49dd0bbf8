/*
 * Four log levels, from DEBUG to ERROR; ordinal comparisons follow this declaration order.
 */
package unnamed;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR;
}
