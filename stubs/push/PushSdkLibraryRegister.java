package push;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN for the push SDK's native library (its .so is not available): the native getBasePath(environment) of
 * ir.fennolin.sdk_notif.presenter.register.RegisterPresenterImpl, the push server's base address (see
 * PushSdkLibraryStatus: the stand-in push server, system property push.url).
 */
@Implements(className = "ir.fennolin.sdk_notif.presenter.register.RegisterPresenterImpl", isInAndroidSdk = false)
public class PushSdkLibraryRegister {

    @Implementation
    protected static String getBasePath(int environment) {
        return PushServer.basePath(environment);
    }
}
