/*
 * Rewrites outgoing requests so that the card's pin2 and cvv2 in a JSON body are encrypted with a
 * public key, and rebuilds every unsuccessful response. intercept copies the request with the body
 * from encryptRequestBody, proceeds the chain, and hands non-2xx responses to handleErrorResponse.
 * That method parses the error body, may launch a token refresh, closes the original response and
 * returns a new JSON response. The refresh repository field is shared by every call on one
 * interceptor instance.
 */
package app

import o.JsonSerializer
import o.NoOpLogger

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.application.MobileApplication
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException

class EncryptingInterceptor : Interceptor {

     /**
      * Method, URL and headers are kept and only the body is swapped; an IOException from
      * encryptRequestBody stops the call before anything is sent.
      */
     override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val encryptedBody = encryptRequestBody(originalRequest)
        val requestBuilder: Request = originalRequest.newBuilder()
            .method(originalRequest.method, encryptedBody)
            .build()
        requestBuilder.body
        NoOpLogger.debug()
        val response = chain.proceed(requestBuilder)

        // isSuccessful covers codes 200 to 299, so a 401 is rebuilt by handleErrorResponse while a
        // 204 is returned untouched.
        return  if (!response.isSuccessful) handleErrorResponse(response) else response

    }

     private val authTokenRepository : AuthTokenRepository = AuthTokenRepository()

     /**
      * The refresh is launched on the IO dispatcher without being awaited, so the rebuilt error
      * reaches the caller at once; any failure while parsing or rebuilding is wrapped and
      * rethrown.
      */
     private fun handleErrorResponse(response: Response): Response {
        try {
            val errorResponseMessage =  JsonParser.parseErrorResponse(response.body)
            // error code 1300 starts a background refresh; the error is still passed on
            if (errorResponseMessage.errorCode?.toInt() == 1300) {
                try {
                    if (errorResponseMessage.errorCode?.toInt() == 1300) {
                        CoroutineScope(Dispatchers.IO).launch {
                            authTokenRepository.refresh()
                        }
                    }
                } catch (e: Exception) {
                    e.message

                    NoOpLogger.error()
                }
            }
            // The original body has already been read, so closing here releases the connection,
            // and the replacement gets a body built from a string.
            response.close()

            val result: String = JsonSerializer.toJson(errorResponseMessage)
            // The new response keeps the original status code and request but always reports
            // HTTP/2 and the message "Network Error".
            return Response.Builder()
                .protocol(Protocol.HTTP_2)
                .code(response.code)
                .body(result.toResponseBody("application/json".toMediaType()))
                .message("Network Error")
                .request(response.request)
                .build()
        } catch (e: Exception) {
            throw Exception(e)
        }
    }

     fun encryptRequestBody(request: Request): RequestBody? {
        val authKey: String
        val json: JSONObject?
        val card: JSONObject?
        val pin2: String?
        val cvv2: String?
        try {
             // The preferences are opened lazily from the application context on first use and
             // then reused through the holder.
             if (SharedPreferencesHolder.preferences == null) {
                SharedPreferencesHolder.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
            }

            // public key from the preferences, or the built-in default
            authKey = SharedPreferencesHolder.preferences.getString(
                "defaultCardPublicKeyValue", null
            ) ?: "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB"

            json = JsonParser.bodyToString(request)?.let{
                JSONObject(it)
            }
            // A body without a "card" object makes this getter throw, and the original body is then
            // sent unchanged; a card without "pin2" or "cvv2" has only the field it holds encrypted.
            card = json?.getJSONObject("card")
            pin2 = card?.optString("pin2", null)
            cvv2 = card?.optString("cvv2", null)
        } catch (e: Exception) {
            "${this::class.simpleName}:Encryption exception"
            e.message
            NoOpLogger.error()
            return request.body
        }

        // the card's pin2 and cvv2 are replaced by their encrypted forms
        val encryptedPin: String?
        val encryptedCvv: String?
        try {
            // Each value that is present is encrypted on its own with the same key, and a failure
            // aborts the request instead of sending plain values.
            encryptedPin = pin2?.let {
                    PublicKeyEncryptor.encrypt(it, authKey)
            }
            encryptedCvv = cvv2?.let {
                PublicKeyEncryptor.encrypt(it, authKey)
            }
        } catch (e: Exception) {
            NoOpLogger.error()
            throw IOException("${this::class.simpleName}:Encryption exception", e)
        }
        // With org.json, putting null removes the key, so a field that was absent stays absent.
        card?.put("pin2", encryptedPin)
        card?.put("cvv2", encryptedCvv)
        json?.put("card", card)

        // The whole object, including fields left untouched, is re-serialized and always sent as
        // UTF-8 JSON, whatever the original content type was.
        return "$json".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
