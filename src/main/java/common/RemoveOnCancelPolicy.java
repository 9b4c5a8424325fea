/*
 * Turns on removal of cancelled tasks for a ScheduledThreadPoolExecutor when the runtime offers
 * that setter, and reports success as a boolean. The method lookup runs once in the static
 * initializer, and its result, possibly null, is shared by every call.
 */
package common;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Calls ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(true) via reflection if available.
 */
public final class RemoveOnCancelPolicy {
    private static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            // Ignore, no such method available in runtime.
        }
        setRemoveOnCancelPolicyMethod = method;
    }

    /**
     * Returns true only when the executor is a ScheduledThreadPoolExecutor, the setter was found
     * and the call completes. Any other executor, a missing method or any throwable gives false.
     */
    public static final boolean setRemoveOnCancelPolicy(Executor executor) {
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor == null) {
                return false;
            }
            Method method = setRemoveOnCancelPolicyMethod;
            if (method == null) {
                return false;
            }
            method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
