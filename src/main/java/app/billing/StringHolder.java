/*
 * Mutable box for one String, which stays null until it is set.
 */
package app.billing;

public final class StringHolder {
    public String value;
}
