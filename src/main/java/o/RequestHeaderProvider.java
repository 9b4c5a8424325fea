/*
 * Builds the header map for API calls. It holds app and OS versions, platform, the subclass's
 * service call type, language, device id, a request id and, when available, an authorization
 * token. The service type that the subclass chooses decides the token: none for preLogin, the card
 * session token when the session card flag is "1", and the session token otherwise.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public abstract class RequestHeaderProvider {
   public final Map<String, String> buildHeaders() {
      Map<String, String> headers = new HashMap<>();
      String appVersion = AppInfo.getAppVersion();
      // These Kotlin checks throw on a null value, so missing version or device data fails the
      // whole build instead of being skipped.
      Intrinsics.checkNotNullExpressionValue(appVersion, "");
      headers.put("AppVersion", appVersion);
      String osVersion = Build.VERSION.RELEASE;
      Intrinsics.checkNotNullExpressionValue(osVersion, "");
      headers.put("OsVersion", osVersion);
      headers.put("OperatingSystem", "Android");
      headers.put("ServiceCallType", this.getServiceCallType().toString());
      headers.put("Language", "fa");
      String deviceId = UiUtils.getDeviceId();
      Intrinsics.checkNotNullExpressionValue(deviceId, "");
      headers.put("DeviceId", deviceId);
      RequestIdGenerator generator = RequestIdGenerator.INSTANCE;
      headers.put("RequestId", RequestIdGenerator.newRequestId());
      // The service type is read from the subclass a second time here, so both reads should agree.
      String authorization = resolveAuthorization(this.getServiceCallType());
      // Authorization is left out when no token was resolved.
      if (authorization != null) {
         headers.put("Authorization", authorization);
      }

      return headers;
   }

   protected abstract AppDispatchers getServiceCallType();

   /**
    * Returns null for preLogin, for an empty token, or when the lookup throws. A missing card
    * session is handled here as no token rather than an exception.
    */
   private static String resolveAuthorization(AppDispatchers serviceType) {
      String token = null;
      try {
         if (serviceType != AppDispatchers.preLogin) {
            // "1" selects the card service
            boolean cardService = "1".equals(SessionState.cardServiceFlag);
            if (cardService) {
               NoOpLogger.info();
            } else {
               NoOpLogger.debug();
            }

            if (!cardService) {
               if (UiUtils.isNotEmpty(SessionState.getToken())) {
                  token = SessionState.getToken();
               }
            } else {
               CardSession session = CardSession.get(true);
               String sessionToken;
               if (session != null) {
                  sessionToken = session.hourlyDebitSet;
               } else {
                  sessionToken = null;
               }

               if (sessionToken != null && UiUtils.isNotEmpty(sessionToken)) {
                  token = sessionToken;
               }
            }
         }
      } catch (Exception exception) {
         exception.getMessage();
         NoOpLogger.warn();
      }

      return token;
   }
}
