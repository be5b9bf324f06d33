/*
 * Unchecked exception whose message is built from the name that was not found, the looked-for
 * array and the found array, each array rendered with Arrays.toString.
 */
package y8;

import java.util.Arrays;

public final class b_2 extends RuntimeException {
    public b_2(String name, String[] lookedFor, String[] found) {
        super(b7.a_2.a(androidx.activity.result.d_2.d("Could not find '", name, "'. Looked for: ").append(Arrays.toString(lookedFor)).append(", but only found: "), Arrays.toString(found), "."));
    }
}
