/*
 * Holds the Clock used where no other is supplied, the system clock.
 */
package app.iptv;

public abstract class ClockDefaults {
    public static final Clock DEFAULT_SOURCE = Clock.SYSTEM;
}
