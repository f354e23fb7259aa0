/*
 * Coroutine context element whose V forwards an exception to the handler returned by Thread's
 * static getUncaughtExceptionPreHandler, found by reflection. This happens only on API levels 26
 * and 27; on other levels V does nothing. The reflective lookup runs on the first qualifying call,
 * and its outcome is cached in a volatile field so later calls skip it.
 */
package concurrent.mainthread;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import mf.w_2;

public final class UncaughtExceptionDispatcher extends AbstractCoroutineContextElement implements w_2 {

    // Holds this instance until the lookup has run, then the found method or null.
    private volatile Object preHandler = this;

    @Override
    public void V(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;

        // True only when 26 <= sdk < 28; for example, sdk 27 passes and sdk 28 does not.
        if (26 <= sdk ? sdk < 28 : false) {
            Object preHandler = this.preHandler;

            Method method;

            // A field still equal to this means the lookup has not run yet, while a cached null
            // means it ran and found nothing usable.
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    boolean isPublic = Modifier.isPublic(method.getModifiers());

                    boolean isStatic = Modifier.isStatic(method.getModifiers());

                    // The method is kept only when it is both public and static, because
                    // invoke(null) below has no receiver to call it on.
                    if (!isPublic) {
                        isStatic = false;
                    }

                    if (!isStatic) {
                        method = null;
                    }
                } catch (Throwable t) {
                    // Any failure, such as the method not existing, caches null, so the lookup is
                    // not retried on later calls.
                    method = null;
                }

                this.preHandler = method;
            }

            // Exceptions thrown by invoke propagate to the caller, as V's throws clause declares.
            Object result = method != null ? method.invoke(null) : null;

            Thread.UncaughtExceptionHandler handler = result instanceof Thread.UncaughtExceptionHandler
                ? (Thread.UncaughtExceptionHandler) result
                : null;

            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public UncaughtExceptionDispatcher() {
        super(w_2.a_2.s);
    }
}
