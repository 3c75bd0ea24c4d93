/*
 * Wraps a Pattern compiled from the constructor's string, and toString returns that pattern's
 * source text.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializableRegex implements Serializable {
    public final Pattern pattern;

    public SerializableRegex(String str) {
        // Pattern.compile throws PatternSyntaxException for an invalid expression, so no instance
        // can be created with a bad pattern.
        Pattern compiled = Pattern.compile(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
        this.pattern = compiled;
    }

    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
        return pattern;
    }
}
