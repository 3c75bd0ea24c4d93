package unnamed;

/** Keyframe animations. */
public final class fa {
    /** Told when an animated value changes. */
    public interface a {
        void b();
    }
}
