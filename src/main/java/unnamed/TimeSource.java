/*
 * A time provider that gives the current time and converts a given time value to local time.
 */
package unnamed;

public interface TimeSource extends TimeProvider {

    long currentTime();

    long toLocalTime(long timeUs);
}
