/*
 * Declares one int constant, 2131886083, that callers read by name.
 */
package app.resources;

public final class StringResources {

    public static final int mtrl_badge_content_description = 2131886083;
}
