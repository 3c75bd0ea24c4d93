package unnamed;

/** How a text layer lines up its text. */
public enum Justification {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
}
