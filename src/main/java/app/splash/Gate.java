/*
 * One boolean check; TaskHandler's implementation returns false for every instance.
 */
package app.splash;

public interface Gate {
    boolean isActive();
}
