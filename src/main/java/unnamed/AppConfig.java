/*
 * Converts Eastern Arabic-Indic and Arabic-Indic digits to ASCII and keeps every other character
 * as it is.
 */
package unnamed;

public final class AppConfig {
    /** Persian and Arabic digits become ASCII digits. */
    public static String normalizeDigits(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') {
                // Offset from the block's zero: U+06F5 becomes '0' + 5, that is '5'.
                c = (char) ('0' + c - '\u06f0');
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + c - '\u0660');
            }
            out.append(c);
        }
        return out.toString();
    }
}
