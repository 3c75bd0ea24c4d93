/*
 * Declares one method that derives a float from given bounds.
 */
package unnamed;

import android.graphics.RectF;

public interface Shape {
    float measure(RectF bounds);
}
