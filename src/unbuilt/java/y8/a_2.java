/*
 * Finds native library files inside the app's installed APKs. d lists the APK paths, with the base
 * APK first and the splits after it. b opens each APK in turn and returns the first entry found
 * under lib/<dir>/<name>, testing the dirs in the order given. c scans every entry of every APK to
 * collect the distinct directory names that hold the library. The a_3 returned by b keeps its
 * ZipFile open, so the caller owns it and must close it, for instance with a, which closes quietly
 * and accepts null.
 */
package y8;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class a_2 implements c_2 {
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static a_3 b(Context context, String[] sourceDirs, String libName, f_2 soLoader) {
        String[] dirs = d(context);
        int N = dirs.length;
        for (int i = 0; i < N; i++) {
            String apk = dirs[i];
            ZipFile zipFile = null;
            int j = 0;
            // up to five attempts to open the APK
            while (j < 5) {
                try {
                    zipFile = new ZipFile(new File(apk), 1);
                    break;
                } catch (IOException e) {
                    j++;
                }
            }
            if (zipFile != null) {
                int k = 0;
                // The search over sourceDirs runs up to five passes over the same open file; the
                // first matching entry returns at once, with the zip left open.
                while (true) {
                    if (k >= 5) {
                        break;
                    }
                    for (String sd : sourceDirs) {
                        // With sourceDirs {"arm64-v8a"} and libName "libx.so", on a system whose
                        // separator is '/', the path is "lib/arm64-v8a/libx.so".
                        String path = "lib" + File.separatorChar + sd + File.separatorChar + libName;
                        Object[] args = {path, apk};
                        // Throws NullPointerException here when soLoader is null.
                        soLoader.getClass();
                        f_2.d("Looking for %s in APK %s...", args);
                        ZipEntry entry = zipFile.getEntry(path);
                        if (entry != null) {
                            return new a_3(zipFile, entry);
                        }
                    }
                    k++;
                }
                // Reached only when nothing matched, so the zip is closed before the next APK is
                // tried; b returns null once every APK has been tried.
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    public static String[] c(Context context, String libName) {
        // The group excludes the separator, so "lib/arm64-v8a/libx.so" yields "arm64-v8a", but
        // "lib/a/b/libx.so" does not match.
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libName);
        HashSet hashSet = new HashSet();
        for (String apk : d(context)) {
            ZipFile zipFile = null;
            try {
                zipFile = new ZipFile(new File(apk), 1);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (true) {
                if (!entries.hasMoreElements()) {
                    break;
                }
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    hashSet.add(matcher.group(1));
                }
            }
        }
        // The HashSet drops duplicates, so a directory found in several APKs is listed once, and
        // the order is not defined.
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    public static String[] d(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] split = applicationInfo.splitSourceDirs;
        // With no splits the result holds only sourceDir. With two splits it has three paths:
        // sourceDir first, then the splits in their order.
        if (split == null || split.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[split.length + 1];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(split, 0, paths, 1, split.length);
        return paths;
    }

    /**
     * Pairs the opened APK with the matching library entry.
     */
    public static final class a_3 {
        public final ZipFile a;
        public final ZipEntry b;

        public a_3(ZipFile zipFile, ZipEntry zipEntry) {
            this.a = zipFile;
            this.b = zipEntry;
        }
    }
}
