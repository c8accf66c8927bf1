/*
 * Null, empty and whitespace-only strings count as blank, for example "  ".
 */
package RenriRix;

public class StringUtils {
    public static boolean isBlank(String str) {
        return str == null || "".equals(str.trim());
    }
}
