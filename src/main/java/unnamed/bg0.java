package unnamed;

import java.util.List;

/** Animates a value over its keyframes; f gives the value between a keyframe and the next. */
public abstract class bg0 {
    public final List keyframes;
    public kl0 e;
    public float d;

    public bg0(List keyframes) {
        this.keyframes = keyframes;
    }

    public float d() {
        return d;
    }

    public abstract Object f(ag0 keyframe, float progress);
}
