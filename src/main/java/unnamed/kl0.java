package unnamed;

/** Gives an animated value in place of the keyframes' own; value, unless a subclass computes one. */
public class kl0 {
    public Object value;

    public Object b(float startFrame, Float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        return value;
    }
}
