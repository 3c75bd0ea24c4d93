/*
 * Keyframe animation base whose input and output types are both T.
 */
package unnamed;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseKeyframeAnimation<T, T> {
    public BaseListAdapter(List keyframes) {
        super(keyframes);
    }
}
