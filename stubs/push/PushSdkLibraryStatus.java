package push;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN for the push SDK's native library "a8415a" (its .so is not available): the one native method of
 * ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl that the SDK's code calls, getBasePath(environment),
 * the push server's base address. Every environment is the stand-in push server (stubs/push/PushServer), whose
 * start sets the system property push.url; without it there is no address (null) and the SDK's call fails as for
 * an unreachable server. Robolectric runs it in the host (src/test/resources/robolectric.properties: shadows); the
 * SDK's System.loadLibrary is then a no-op. The APK-signature library (mobile.banking.util.SecurityUtil) has no
 * stand-in and still refuses.
 */
@Implements(className = "ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl", isInAndroidSdk = false)
public class PushSdkLibraryStatus {

    @Implementation
    protected static String getBasePath(int environment) {
        return PushServer.basePath(environment);
    }
}
