package unnamed;

/** String building helpers of generated code. */
public final class StringUtils {
    /** Appends a value, a label, a second value and a second label. */
    public static void appendPair(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static void appendIntPair(StringBuilder builder, int first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** Folds an int into a running hash: (result + value) * factor. */
    public static int combineHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /** The same for a long. */
    public static int combineHash(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder appendToBuilder(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    public static String appendText(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }
}
