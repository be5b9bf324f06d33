/*
 * Process-wide static state: an initialized flag, an event-name set and a singleton instance.
 */
package app.config;

import java.util.HashSet;

public final class ConfigHolder {
    public static boolean initialized;
    public static HashSet eventNames = new HashSet<>();
    public static final ConfigHolder instance = new ConfigHolder();
}
