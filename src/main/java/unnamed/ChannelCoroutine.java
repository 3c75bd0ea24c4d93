package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

/**
 * Send, receive and iteration all go to the wrapped channel. Cancelling the coroutine also cancels
 * that channel.
 */
public class ChannelCoroutine<E> extends g<rr1> implements mf<E> {
    public final mf<E> channel;

    public ChannelCoroutine(om context, oc channel) {
        super(context, true);
        this.channel = channel;
    }

    @Override
    public final boolean c(Throwable th) {
        return this.channel.c(th);
    }

    @Override
    public final void d(CancellationException cancellationException) {
        // This does nothing when the state is oi or a je0.b whose e() is true. Otherwise a null
        // cause becomes a new JobCancellationException.
        Object state = B();
        if (!(state instanceof oi) && (!(state instanceof je0.b) || !((je0.b) state).e())) {
            if (cancellationException == null) {
                cancellationException = new JobCancellationException(r(), null, this);
            }
            o(cancellationException);
        }
    }

    @Override
    public final Object f(E e, fm<? super rr1> continuation) {
        return this.channel.f(e, continuation);
    }

    @Override
    public final Object h(E e) {
        return this.channel.h(e);
    }

    @Override
    public final vf<E> iterator() {
        return this.channel.iterator();
    }

    @Override
    public final void o(CancellationException cancellationException) {
        // The channel is cancelled before n runs, and the same exception goes to both.
        this.channel.d(cancellationException);
        n(cancellationException);
    }
}
