/*
 * Stand-in for dotLottie's loading coroutine (the dotLottie renderer is not served here): gives
 * the view its player, tells its listeners it loaded, and plays when the config says autoplay.
 */
package unnamed;

import com.dotlottie.dlplayer.DotLottiePlayer;
import com.tordelia.dotlottie.core.widget.DotLottieAnimation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnimationLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DotLottieAnimation view;
    private final AnimationConfig config;

    public AnimationLoader(DotLottieAnimation view, AnimationConfig config, Continuation<?> continuation) {
        this.view = view;
        this.config = config;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        view.n = new Player(new DotLottiePlayer(view.p));
        for (DotLottieListener listener : view.p) {
            listener.onLoad();
        }
        if (config.autoplay) {
            view.n.nativePlayer.play();
        }
        view.invalidate();
        return Unit.INSTANCE;
    }
}
