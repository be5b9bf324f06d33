package y8;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter that accepts names starting with the given prefix.
 */
public final class e_2 implements FilenameFilter {
    public final String a;

    public e_2(String prefix) {
        this.a = prefix;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Case-sensitive match; an empty prefix accepts every name.
        return name.startsWith(this.a);
    }
}
