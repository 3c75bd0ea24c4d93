/*
 * Both callbacks receive the AnimatorOwner whose animation changed state.
 */
package unnamed;

public interface AnimationListener {
    void onAnimationStart(AnimatorOwner owner);

    void onAnimationEnd(AnimatorOwner owner);
}
