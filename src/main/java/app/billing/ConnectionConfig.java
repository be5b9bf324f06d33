/*
 * Immutable name holder, copied from a mutable Builder when constructed.
 */
package app.billing;

public final class ConnectionConfig {

    public final String name;

    public static final class Builder {

        public String name;
    }

    public ConnectionConfig(Builder builder) {
        this.name = builder.name;
    }
}
