/*
 * The HTTP verbs an SDK request may be sent with.
 */
package app.sdk.core;

public enum HttpMethod {
    GET,
    POST,
    DELETE;
}
