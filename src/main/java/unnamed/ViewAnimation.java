package unnamed;

/** A running animation of a view. */
public class ViewAnimation {
}
