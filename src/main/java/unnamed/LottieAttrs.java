/*
 * Integer resource attribute ids for the Lottie animation view's styleable attributes and its
 * default style attribute, numbered consecutively upward from lottieAnimationViewStyle.
 */
package unnamed;

public final class LottieAttrs {
    /**
     * This field is assigned in the static block rather than inline, so unlike the others it is
     * not a compile-time constant, and callers read it from this class at run time.
     */
    public static final int lottieAnimationViewStyle;
    /**
     * The remaining ids follow in attribute-name order, one apart, from 2130969343 to 2130969363.
     */
    public static final int lottie_asyncUpdates = 2130969343;
    public static final int lottie_autoPlay = 2130969344;
    public static final int lottie_cacheComposition = 2130969345;
    public static final int lottie_clipTextToBoundingBox = 2130969346;
    public static final int lottie_clipToCompositionBounds = 2130969347;
    public static final int lottie_colorFilter = 2130969348;
    public static final int lottie_defaultFontFileExtension = 2130969349;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 2130969350;
    public static final int lottie_fallbackRes = 2130969351;
    public static final int lottie_fileName = 2130969352;
    public static final int lottie_ignoreDisabledSystemAnimations = 2130969353;
    public static final int lottie_imageAssetsFolder = 2130969354;
    public static final int lottie_loop = 2130969355;
    public static final int lottie_progress = 2130969356;
    public static final int lottie_rawRes = 2130969357;
    public static final int lottie_renderMode = 2130969358;
    public static final int lottie_repeatCount = 2130969359;
    public static final int lottie_repeatMode = 2130969360;
    public static final int lottie_speed = 2130969361;
    public static final int lottie_url = 2130969362;
    public static final int lottie_useCompositionFrameRate = 2130969363;

    static {
        lottieAnimationViewStyle = 2130969342;
    }
}
