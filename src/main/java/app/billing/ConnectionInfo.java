/*
 * Immutable name, taken from the mutable Builder's field at construction time.
 */
package app.billing;

public final class ConnectionInfo {

    public final String name;

    public static final class Builder {

        public String name;
    }

    public ConnectionInfo(Builder builder) {
        this.name = builder.name;
    }
}
