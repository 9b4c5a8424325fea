/*
 * Runtime exception for an HTTP error response, keeping its status code, status text and the
 * response itself.
 */
package o;

import java.util.Objects;

public class HttpException extends RuntimeException {
   private final int code;
   private final String message;
   public final transient BinderHolder<?> response;

   public HttpException(BinderHolder<?> response) {
      // buildMessage runs before any field is set, so a null response fails there first; code 404
      // with text Not Found gives "HTTP 404 Not Found".
      super(buildMessage(response));
      this.code = response.rawResponse.code();
      this.message = response.rawResponse.message();
      this.response = response;
   }

   // Checks the response before the message is built from it
   private static String buildMessage(BinderHolder<?> response) {
      Objects.requireNonNull(response, "response == null");
      return "HTTP " + response.rawResponse.code() + " " + response.rawResponse.message();
   }
}
