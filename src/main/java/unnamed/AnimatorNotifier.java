/*
 * Bridges a platform Animator's start and end callbacks to the listeners registered on an
 * AnimatorOwner. Each callback passes the owner, not the Animator, to every listener in the
 * owner's listeners collection.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorNotifier extends AnimatorListenerAdapter {
    public final AnimatorOwner owner;

    public AnimatorNotifier(AnimatorOwner animatorOwner) {
        this.owner = animatorOwner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        AnimatorOwner animatorOwner = this.owner;
        // The listeners are copied into a new list before the loop, so a listener can add or
        // remove listeners during its callback without disturbing this iteration. Such changes
        // apply from the next event.
        ArrayList arrayList = new ArrayList(animatorOwner.listeners);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((AnimationListener) arrayList.get(i)).onAnimationEnd(animatorOwner);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        AnimatorOwner animatorOwner = this.owner;
        ArrayList arrayList = new ArrayList(animatorOwner.listeners);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((AnimationListener) arrayList.get(i)).onAnimationStart(animatorOwner);
        }
    }
}
