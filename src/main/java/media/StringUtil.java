package media;

public final class StringUtil {
    
    /**
     * Appends the long's decimal text to the string, for example "id" and 7 give "id7".
     */
    public static String concatLong(String str, long value) { return new StringBuilder(str).append(value).toString(); }
}
