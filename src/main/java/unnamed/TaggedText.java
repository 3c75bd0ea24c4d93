/*
 * Immutable pair of a required tag and a text that may be null.
 */
package unnamed;

public final class TaggedText {
    public final String tag;
    public final String text;

    public TaggedText(String tag, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.text = text;
    }
}
