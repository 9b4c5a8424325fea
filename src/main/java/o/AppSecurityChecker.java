/*
 * Scans the device's installed applications on a background coroutine and fails if any of them
 * matches a ForbiddenApp entry by package name or by process name; when none matches, it loads a
 * native library. checkInstalledApps starts the scan on the IO dispatcher with
 * LoggingExceptionHandler in the context, so a failed scan reaches handleException. Just before
 * the scan throws, it sets the shared static throwOnError flag, so the handler logs the failure
 * and then rethrows it wrapped in a RuntimeException. The flag is only ever set to true, so any
 * later coroutine failure that reaches this handler is also rethrown.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.pm.ApplicationInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineExceptionHandler;

import mobile.banking.application.MobileBankApplication;

public final class AppSecurityChecker {
    public static final AppSecurityChecker INSTANCE = new AppSecurityChecker();
    /**
     * One handler shared by every scan. It is keyed with CoroutineExceptionHandler.Key so that the
     * coroutine context picks it up as the exception handler.
     */
    private static final CoroutineExceptionHandler exceptionHandler = ((CoroutineExceptionHandler) new LoggingExceptionHandler(CoroutineExceptionHandler.Key));
    /**
     * Starts false. enableThrowOnError is the only writer, and nothing resets it.
     */
    private static boolean throwOnError = false;

    private static final class LoggingExceptionHandler extends ContextElementBase implements CoroutineExceptionHandler {
        public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
            super((ContextMap.Key) key);
        }

        @Override
        public final void handleException(ContextMap context, Throwable exception) {
            exception.getMessage();
            NoOpLogger.logException();
            // While the flag is clear, the exception is only logged and the failed coroutine ends
            // quietly.
            if (AppSecurityChecker.isThrowOnError()) {
                throw new RuntimeException(exception);
            }
        }
    }

    private static final class InstalledAppsScan extends SuspendBlock implements TwoArgFunction {
        private int label;
        private MobileBankApplication app;

        @Override
        public final Object invokeSuspend(Object obj) {
            try {
                // A failure result handed in on resume is rethrown before any scanning starts.
                if (obj instanceof ResultBox.Failure) {
                    throw ((ResultBox.Failure) obj).exception;
                }
                // Flag 128 is PackageManager.GET_META_DATA.
                List<ApplicationInfo> installedApplications = this.app.getPackageManager().getInstalledApplications(128);
                Intrinsics.checkNotNullExpressionValue(installedApplications, "");
                for (ApplicationInfo applicationInfo : installedApplications) {
                    NoOpLogger.logInfo();
                    boolean contains = false;
                    for (ForbiddenApp forbiddenApp : ForbiddenApp.values()) {
                        // A match on either field is enough, and the inner loop stops at the first
                        // forbidden entry that matches.
                        if (Intrinsics.areEqual(forbiddenApp.getPackageName(), applicationInfo.packageName)
                                || Intrinsics.areEqual(forbiddenApp.getProcessName(), applicationInfo.processName)) {
                            contains = true;
                            break;
                        }
                    }
                    if (contains) {
                        NoOpLogger.logInfo();
                        // The flag is set before the throw so that handleException sees it and
                        // rethrows instead of only logging.
                        AppSecurityChecker.enableThrowOnError();
                        throw new RuntimeException("a forbidden application has installed in this device");
                    }
                }
                // Reached only when no installed application matched any forbidden entry.
                AppSecurityChecker.loadNativeLib();
                return UnitValue.INSTANCE;
            } catch (Throwable thrown) {
                // sneakyThrow always throws by itself; this throw statement only satisfies the
                // compiler's flow checks.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * checkInstalledApps passes null for completion; create later builds a fresh block tied to
         * the continuation that the launcher supplies.
         */
        InstalledAppsScan(MobileBankApplication app, Continuation<? super InstalledAppsScan> completion) {
            super(2, (Continuation) completion);
            this.app = app;
        }

        @Override
        public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new InstalledAppsScan(this.app, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((InstalledAppsScan) (Object) create((ScopeHandle) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
        }

        // Rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private AppSecurityChecker() {
    }

    public static final boolean isThrowOnError() {
        return throwOnError;
    }

    /**
     * Called only at the end of a scan that found no forbidden application. Exceptions from
     * loading are logged and swallowed.
     */
    public static final void loadNativeLib() {
        try {
            System.loadLibrary("e4ae2c");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    public static final void enableThrowOnError() {
        throwOnError = true;
    }

    public static void checkInstalledApps(MobileBankApplication application) {
        Intrinsics.checkNotNullParameter(application, "");
        // Runs the scan on the IO dispatcher with exceptionHandler added to its context. This
        // method returns at once without waiting for the scan.
        CoroutineLauncher.launch(ScopeFactory.create(DispatcherProvider.io().plus((ContextMap) exceptionHandler)), null, null, (TwoArgFunction) new InstalledAppsScan(application, null), 3);
    }
}
