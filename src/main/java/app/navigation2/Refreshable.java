/*
 * Single-method interface exposing a parameterless refresh action to implementers.
 */
package app.navigation2;

public interface Refreshable {
    void refresh();
}
