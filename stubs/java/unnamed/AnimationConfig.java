/* Stand-in for dotLottie's animation config and its builder (the dotLottie renderer is not served here). */
package unnamed;

import com.dotlottie.dlplayer.Mode;

public final class AnimationConfig {
    public static final class Builder {
        public boolean autoplay;
        public boolean useFrameInterpolation;
        public float speed = 1f;
        public boolean loop;
        public String marker = "";
        public Object layout;
        public AnimationSource source;
    }

    public final boolean autoplay;
    public final boolean useFrameInterpolation;
    public final float speed;
    public final Mode mode;
    public final boolean loop;
    public final String marker;
    public final Object layout;
    public final AnimationSource source;

    public AnimationConfig(boolean autoplay, boolean useFrameInterpolation, float speed, Mode mode, boolean loop,
                           String marker, Object layout, AnimationSource source) {
        this.autoplay = autoplay;
        this.useFrameInterpolation = useFrameInterpolation;
        this.speed = speed;
        this.mode = mode;
        this.loop = loop;
        this.marker = marker;
        this.layout = layout;
        this.source = source;
    }
}
