package unnamed;

import java.util.List;

/** A value animated over keyframes, or a static one. */
public interface AnimatedValue {
    KeyframeAnimation createDecoder();

    List getKeyframes();

    boolean isStatic();
}
