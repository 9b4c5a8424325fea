/*
 * Builds and runs REST calls to the banking server. The URL is a base address, which the
 * "bank.url" system property can override, joined with the service and method paths that a
 * subclass supplies. Every request sends a fixed set of headers. The session card flag picks card
 * or deposit service, and a session token is added as Authorization when one exists. A response is
 * decoded to text and passed to onSuccess only on HTTP 200, while the Volley result carries the
 * status code string. Errors reach the listener as the server's error message, or as an alert when
 * no HTTP reply came back.
 */
package o;

import android.content.Context;
import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;

import java.util.HashMap;
import java.util.Map;

import mobile.banking.rest.entity.BaseErrorResponseMessage;
import mobile.banking.util.AlertUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApiRequest extends BaseRequest {
   @Override
   protected final boolean isRequestEnabled() {
      return true;
   }

   @Override
   protected final String getUrl() {
      // Example: with the property unset, service path "card" and method path "list" give
      // ".../MobileBankingServer/card/list". The base already ends in a slash, so the paths must
      // not start with one.
      return System.getProperty("bank.url", "https://mobile.bank.example:443/MobileBankingServer/") + this.getServicePath() + "/" + this.getMethodPath();
   }

   protected abstract String getServicePath();

   protected abstract String getMethodPath();

   @Override
   protected final void deliverResponse(String response) {
      // The listener is optional, and without one the response text is dropped.
      if (this.listener != null) {
         this.listener.deliver(response);
      }
   }

   @Override
   protected final void handleError(VolleyError error) {
      try {
         NetworkResponse networkResponse = error.networkResponse;
         // No HTTP reply reached the client, so a failure alert is shown instead of a server
         // message.
         if (networkResponse == null) {
            Context requestContext = this.context;
            Context sameContext = this.context;
            AlertUtil.show(requestContext, 0, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", AlertUtil.AlertType.Fail);
         } else {
            // Unauthorized response
            if (networkResponse.statusCode == 401) {
               // On 401 an AuthFailureHandler is constructed while holding this request's monitor.
               // Processing then goes on, so the error body below is still parsed and delivered.
               synchronized (this) {
                  new AuthFailureHandler();
               }
            }

            // The error body is decoded to text and parsed as the server's error message. A null
            // result delivers nothing, and a parse failure drops to the catch below.
            BaseErrorResponseMessage message = (BaseErrorResponseMessage)JsonSerializer.fromJson(ByteDecoder.decode(networkResponse.data), BaseErrorResponseMessage.class);
            if (message != null) {
               String errorMessage = message.getErrorMessage();
               if (this.listener != null) {
                  this.listener.deliver(errorMessage);
               }
            }

         }
      } catch (Exception exception) {
         // Any exception while handling the error is caught here, so none escapes the error path.
         exception.getMessage();
         NoOpLogger.warn();
      }
   }

   @Override
   protected final HurlStack getHttpStack() {
      return null;
   }

   @Override
   protected final Response<String> parseResponse(NetworkResponse response) {
      // This stays empty if JSON parsing fails before the status is read. Example: body "abc"
      // throws at the JSONObject constructor, and the result below carries "".
      String statusCode = "";
      String body = ByteDecoder.decode(response.data);

      try {
         this.responseJson = new JSONObject(body);
         if (this.responseJson != null && this.responseJson.equals("null")) {
            this.responseJson = null;
         }

         if (response != null) {
            statusCode = String.valueOf(response.statusCode);
            // Only exactly 200 triggers onSuccess. A 201 still returns its status text but makes
            // no callback.
            if (statusCode.equals("200")) {
               this.getUrl();
               NoOpLogger.info();
               this.onSuccess(body);
            }
         }
      } catch (JSONException exception) {
         NoOpLogger.error();
      }

      // The value handed back is the status code string, not the body. The body only reaches
      // subclasses through onSuccess.
      return Response.success(statusCode, HttpHeaderParser.parseCacheHeaders(response));
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      // A failure is reported to the listener as an empty string, separately from the message
      // delivery in handleError.
      try {
         if (this.listener != null) {
            this.listener.deliver("");
         }

      } catch (Exception exception) {
         exception.getMessage();
         NoOpLogger.error();
      }
   }

   @Override
   public final Map<String, String> getRequestHeaders() {
      // An exception at any step stops later headers from being added, but the headers added so
      // far are still returned.
      Map<String, String> headers = new HashMap<>();

      try {
         headers.put("AppVersion", AppInfo.getAppVersion());
         headers.put("OsVersion", Build.VERSION.RELEASE);
         headers.put("OperatingSystem", "Android");
         // "1" selects the card service
         boolean cardService = "1".equals(SessionState.cardServiceFlag);
         AppDispatchers serviceCallType;
         if (cardService) {
            NoOpLogger.info();
            serviceCallType = AppDispatchers.cardService;
         } else {
            NoOpLogger.debug();
            serviceCallType = AppDispatchers.depositService;
         }

         headers.put("ServiceCallType", serviceCallType.toString());
         headers.put("Language", "fa");
         headers.put("DeviceId", UiUtils.getDeviceId());
         RequestIdGenerator generator = RequestIdGenerator.INSTANCE;
         headers.put("RequestId", RequestIdGenerator.newRequestId());
         // Authorization reads the same card flag again. Card service then gets the card session
         // token and deposit service gets the session token.
         boolean cardServiceForAuth = "1".equals(SessionState.cardServiceFlag);
         AppDispatchers authServiceType;
         if (cardServiceForAuth) {
            NoOpLogger.info();
            authServiceType = AppDispatchers.cardService;
         } else {
            NoOpLogger.debug();
            authServiceType = AppDispatchers.depositService;
         }

         String authorization = authorizationFor(authServiceType);
         // The header is left out entirely when no non-empty token was found.
         if (UiUtils.isNotEmpty(authorization)) {
            headers.put("Authorization", authorization);
         }
      } catch (Exception exception) {
         exception.getMessage();
         NoOpLogger.error();
      }

      return headers;
   }

   /**
    * Returns no token for preLogin. Otherwise it returns the non-empty card session token when the
    * flag is "1", or the non-empty session token when it is not. An empty token or any exception,
    * such as a null card session, yields null.
    */
   private static String authorizationFor(AppDispatchers serviceType) {
      try {
         if (serviceType != AppDispatchers.preLogin) {
            boolean cardService = "1".equals(SessionState.cardServiceFlag);
            if (cardService) {
               NoOpLogger.info();
            } else {
               NoOpLogger.debug();
            }

            if (!cardService) {
               if (UiUtils.isNotEmpty(SessionState.getToken())) {
                  return SessionState.getToken();
               }
            } else {
               String sessionToken = CardSession.get(true).hourlyDebitSet;
               if (UiUtils.isNotEmpty(sessionToken)) {
                  return sessionToken;
               }
            }
         }
      } catch (Exception exception) {
         exception.getMessage();
         NoOpLogger.warn();
      }

      return null;
   }

   @Override
   protected final void onBeforeSend() {
   }
}
