/*
 * Interpolates a keyframe's start value b toward its end value c at progress f, in one of two
 * modes fixed at construction. In mode 1, values are ab1 pairs whose two floats are lerped. In any
 * other mode, values are l70 gradients of float positions a and int colors b, blended stop by
 * stop. Every call writes into the single scratch object and returns it. A result is therefore
 * overwritten by the next call, and callers must copy anything they keep.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import java.util.List;

public final class KeyframeEvaluator extends bg0 {
    /**
     * Shared output buffer, sized once in the constructor and reused by every call to f.
     */
    public final Object scratch;
    public final int mode;

    public KeyframeEvaluator(List list, int i) {
        super(list);
        this.mode = i;
        if (i != 1) {
            // Scratch arrays get as many slots as the longest start gradient; keyframes with 3 and
            // 5 stops give length 5. Keyframes whose start value is null are skipped, and end
            // values are not measured.
            int i2 = 0;
            for (int i3 = 0; i3 < list.size(); i3++) {
                l70 gradient = (l70) ((ag0) list.get(i3)).b;
                if (gradient != null) {
                    i2 = Math.max(i2, gradient.b.length);
                }
            }
            this.scratch = new l70(new float[i2], new int[i2]);
        } else {
            this.scratch = new ab1();
        }
    }

    @Override
    public final Object f(ag0 keyframe, float f) {
        Object obj = keyframe.b;
        int i = this.mode;
        Object obj2 = this.scratch;
        switch (i) {
            case 0:
                l70 start = (l70) obj;
                l70 end = (l70) keyframe.c;
                l70 result = (l70) obj2;
                result.getClass();
                // Equal gradients, or progress at or outside either end, copy one keyframe
                // gradient whole through a. Only 0 < f < 1 interpolates.
                if (start.equals(end)) {
                    result.a(start);
                } else if (f <= 0.0f) {
                    result.a(start);
                } else if (f >= 1.0f) {
                    result.a(end);
                } else {
                    int[] iArr = start.b;
                    int length = iArr.length;
                    int[] iArr2 = end.b;
                    int length2 = iArr2.length;
                    // Start and end must have the same number of color stops; otherwise this
                    // throws rather than guessing a pairing.
                    if (length != length2) {
                        throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + iArr.length + " vs " + iArr2.length + ")");
                    }
                    int i2 = 0;
                    float[] fArr;
                    int[] iArr3;
                    while (true) {
                        int length3 = iArr.length;
                        fArr = result.a;
                        iArr3 = result.b;
                        if (i2 >= length3) {
                            break;
                        }
                        // Each position is lerped linearly, and each color is blended by
                        // GammaEvaluator. At f=0.5, positions 0.2 and 0.6 give 0.4.
                        fArr[i2] = MiscUtils.lerp(start.a[i2], end.a[i2], f);
                        iArr3[i2] = GammaEvaluator.evaluate(f, iArr[i2], iArr2[i2]);
                        i2++;
                    }
                    // Pad the remaining stops with the last interpolated stop
                    for (int length4 = iArr.length; length4 < fArr.length; length4++) {
                        // With 3 stops in a length-5 buffer, slots 3 and 4 repeat slot 2, so no
                        // stale values from a longer earlier gradient remain.
                        fArr[length4] = fArr[iArr.length - 1];
                        iArr3[length4] = iArr3[iArr.length - 1];
                    }
                }
                return result;
            default:
                if (obj != null && keyframe.c != null) {
                    ab1 startValue = (ab1) obj;
                    ab1 endValue = (ab1) keyframe.c;
                    kl0 callback = this.e;
                    // A value callback, when set and returning non-null, overrides the built-in
                    // lerp. It receives the keyframe's g and h, both endpoints, the progress and
                    // two values from the base class.
                    if (callback != null) {
                        Object b = callback.b(keyframe.g, keyframe.h, startValue, endValue, f, d(), d);
                        if (b != null) {
                            return (ab1) b;
                        }
                    }
                    ab1 value = (ab1) obj2;
                    // Otherwise both components are lerped independently into the shared scratch
                    // pair; a going from 0 to 10 at f=0.25 gives 2.5.
                    float e = MiscUtils.lerp(startValue.a, endValue.a, f);
                    float e2 = MiscUtils.lerp(startValue.b, endValue.b, f);
                    value.a = e;
                    value.b = e2;
                    return value;
                }
                // Reached whenever the keyframe lacks a start value or an end value.
                throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
