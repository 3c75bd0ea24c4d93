package unnamed;

import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    public final List keyframes;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
