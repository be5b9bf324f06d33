/*
 * Keeps file names that begin with a set prefix; the directory argument is ignored, so only the
 * name decides.
 */
package y8;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter that accepts names starting with the given prefix.
 */
public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    /**
     * With prefix "backup", "backup2.zip" is accepted and "mybackup" is not; a null prefix makes
     * this throw NullPointerException.
     */
    @Override
    public final boolean accept(File file, String name) {
        // Case-sensitive match; an empty prefix accepts every name.
        return name.startsWith(this.prefix);
    }
}
