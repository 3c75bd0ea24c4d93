/* Stand-in for dotLottie's animation source (the dotLottie renderer is not served here). */
package unnamed;

public abstract class AnimationSource {
    public static final class Asset extends AnimationSource {
        public final String name;

        public Asset(String name) {
            this.name = name;
        }
    }
}
