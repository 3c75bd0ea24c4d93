package unnamed;

import java.util.ArrayList;

/** A layer that owns the animations of its properties. */
public class AnimationOwner {
    public final ArrayList<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
