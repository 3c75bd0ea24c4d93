/*
 * A BaseKeyframeAnimation subclass that only passes its keyframe list to the parent constructor.
 */
package unnamed;

import java.util.List;

public class ListDataSource extends BaseKeyframeAnimation {
    public ListDataSource(List keyframes) {
        super(keyframes);
    }
}
