/*
 * Coroutine exception handler that forwards each exception to the thread pre-handler, but only on
 * API levels 26 and 27. It finds that pre-handler through Thread's getUncaughtExceptionPreHandler
 * by reflection the first time, then caches it. Because the cache starts as the instance itself, a
 * null lookup result is kept and the lookup is not retried. On any other API level the method does
 * nothing.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds itself until the reflective lookup has run, then the found method or null.
    private volatile Object preHandler;

    public ExceptionHandlerImpl() {
        super(CoroutineExceptionHandler.Key);
        this.preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        Method method;
        int i = Build.VERSION.SDK_INT;
        // Only consulted on API levels 26 and 27.
        if (26 <= i && i < 28) {
            Object obj2 = this.preHandler;
            if (obj2 != this) {
                method = (Method) obj2;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The call below passes a null receiver, so a method that isn't public and
                    // static is treated as absent.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable th) {
                    method = null;
                }
                this.preHandler = method;
            }
            try {
                // With no method, or with a result that isn't an UncaughtExceptionHandler, nothing
                // is called.
                Object invoke = method != null ? method.invoke(null) : null;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
                if (invoke instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                // handleException declares no checked exceptions, so reflection failures are
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }
}
