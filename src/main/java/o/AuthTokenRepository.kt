package o

import android.content.Context
import androidx.core.content.edit
import mobile.banking.application.MobileApplication
import mobile.banking.message.AccessTokenResponseMessage
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import common.SessionStore
import support.PreferenceHolder
import support.PostLoginConfigCache

/**
 * Repository for authentication tokens, post-login configuration and the card public key.
 */
class AuthTokenRepository : BaseServiceHolder() {

    private val tag = "TokenRepository"

    /**
     * Refresh the access token using customerId and encrypted session key.
     * @return response containing the new access token
     */
    suspend fun refreshToken(): Response<AccessTokenResponseMessage> {
                
        val params = mutableMapOf<String, String>()
        // Precondition: a customer id must already be set, because the non-null cast throws on
        // null.
        params["customerId"] = SessionStore.currentCustomerId as String
        
        // Use encrypted session key if sessionKey is not available
        if (SessionStore.defaultSessionKey.isNullOrBlank()) {
            params["encryptedSessionKey"] = SessionStore.getEncryptedSessionKey() as String
        } else {
            // sessionKey() is read a second time here and must still return the non-blank value
            // checked above.
            params["encryptedSessionKey"] = SessionStore.defaultSessionKey as String
        }

        // Either way, the body carries exactly two fields: customerId and encryptedSessionKey.
        val body = params.toRequestBody()
        // Direct suspend call - Retrofit handles the coroutine
        return ApiServices.postLoginApiService.refreshTokenSuspend(headers(), body)
    }
    
    /**
     * Fetch post configuration from server.
     * @return response containing the configuration data
     */
    suspend fun fetchPostConfig(): Response<ResponseBody> {

        // Preferences are opened lazily in private mode, so whichever call reaches this point
        // first initializes them for all the others.
        if (PreferenceHolder.preferences == null) {
            PreferenceHolder.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
        }
                
        // Get the current config hash from preferences or use default
        val configHash = PreferenceHolder.preferences!!.getString("defaultConfigHashKeyPostLogin", "defaultConfigHashKeyPostLogin") as String
        
        // Direct suspend call - Retrofit handles the coroutine
        return ApiServices.postLoginApiService.getPostConfig(headers(), configHash)
    }
    

    
    /**
     * Fetch card public key from server and store its hash and value in preferences.
     */
    suspend fun fetchCardPublicKey() {
        // Exceptions other than cancellation, including network failures from the request, are
        // logged and swallowed, so callers get no signal that the fetch failed.
        try {

            
            // Get the default hash from preferences or use hardcoded value
            if (PreferenceHolder.preferences == null) {
                PreferenceHolder.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
            }
            
            // Falls back to a built-in hash on first run, so the request always sends some hash.
            val defaultHash = PreferenceHolder.preferences!!.getString("defaultCardPublicKeyHash", "0FBC7613173E34405C71D01E4455DA3E")
            
            // Skip the request when the stored hash is already the current one
            if (defaultHash == PostLoginConfigCache.getCachedConfig()?.cardPublicKeyHashCode) {
                return
            }

            // Make the API call
            val response = ApiServices.postLoginApiService.getCardPublicKey(headers(), defaultHash!!)
            
            // Unsuccessful responses are ignored, and the stored hash and key stay unchanged.
            if (response.isSuccessful) {
                val bodyFetchCardPublicKey = response.body()
                
                if (bodyFetchCardPublicKey != null) {
                    try {
                        // Save the new hash if available
                        val newHash = bodyFetchCardPublicKey.cardPublicKeyHashCode
                        // Hash and key are saved independently, so a response carrying only one of
                        // them leaves the other at its previous value.
                        if (newHash != null) {
                            if (PreferenceHolder.preferences == null) {
                                PreferenceHolder.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
                            }
                            // commit = true writes synchronously and blocks this thread until the
                            // value is stored.
                            PreferenceHolder.preferences!!.edit(commit = true) { putString("defaultCardPublicKeyHash", newHash) }
                        }
                        
                        // Save the public key if available
                        val publicKey = bodyFetchCardPublicKey.cardPublicKey
                        if (publicKey != null) {
                            if (PreferenceHolder.preferences == null) {
                                PreferenceHolder.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
                            }
                            PreferenceHolder.preferences!!.edit(commit = true) { putString("defaultCardPublicKeyValue", publicKey) }

                        }
                        
                    } catch (e: Exception) {
                        // If saving the key throws after the hash was saved, the new hash stays
                        // stored without its matching key.
                        NoOpLogger.reportError(tag, e.message)
                    }
                }
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            NoOpLogger.reportError(tag, e.message)
        }
    }
    
    // Service helper methods
    override fun getAPIService() = AppDispatchers.depositService
}
