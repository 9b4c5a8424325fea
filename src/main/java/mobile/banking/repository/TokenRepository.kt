/*
 * Keeps the card public key in step with the post-login API. It reads the stored key hash from the
 * mb_pref_name preferences, falling back to a built-in default when none is stored, and stops if
 * that hash equals getPinCharge.getMaxElevation(). Otherwise it asks getCardPublicKey for a key
 * based on that hash. On a successful response with a body, it stores the returned hash and key
 * separately, each only if present. The preferences handle is cached in
 * BitmapDescriptorFactory.setIconSize and opened lazily before each use. Any exception ends the
 * call normally.
 */
package mobile.banking.repository

import android.content.Context

import mobile.banking.application.MobileApplication
import mobile.banking.data.account.login.api.abstraction.refreshtoken.RefreshTokenWebService
import mobile.banking.rest.entity.CardPublicKeyResponse
import mobile.banking.rest.service.apiService.PostLoginApiService

import o.AppLocalesStorageHelper
import o.BitmapDescriptorFactory
import o.getPinCharge
import o.getTokenOrNull
import o.reportRunnablelambda2

class TokenRepository @getTokenOrNull constructor() : AppLocalesStorageHelper() {
    /**
     * Both services are injected; reading one before injection throws, and the outer catch absorbs
     * that.
     */
    @getTokenOrNull
    lateinit var refreshTokenWebService: RefreshTokenWebService
    @getTokenOrNull
    lateinit var postLoginApiService: PostLoginApiService
    private val tag = "TokenRepository"
    override fun isCompatVectorFromResourcesEnabled() = reportRunnablelambda2.depositService

    /**
     * Java callers see this function as ResultBlockList.
     */
    @JvmName("ResultBlockList")
    suspend fun fetchCardPublicKey() {
        try {
            if (BitmapDescriptorFactory.setIconSize == null)
                BitmapDescriptorFactory.setIconSize = MobileApplication.setIconSize()
                    .getSharedPreferences(
                        "mb_pref_name", Context.MODE_PRIVATE
                    )
            val cardPublicKeyHashCode: String? = BitmapDescriptorFactory.setIconSize.getString(
                "defaultCardPublicKeyHash", "0FBC7613173E34405C71D01E4455DA3E"
            )
            // The stored key is already the current one
            if (cardPublicKeyHashCode == getPinCharge.getMaxElevation()) {
                return
            }
            val response = postLoginApiService.getCardPublicKey(
                headers = ResultBlockList(), cardPublicKeyHashCode = cardPublicKeyHashCode!!
            )
            // A non-success response leaves both stored values unchanged.
            if (!response.ResultBlockList.isSuccessful) {
                return
            }
            val cardPublicKeyResponse: CardPublicKeyResponse = response.ComposerImpldoComposelambda38inlinedsortBy1 ?: return
            try {
                cardPublicKeyResponse.cardPublicKeyHashCode?.let {
                    // The null check is repeated before each write, so the handle is reopened if
                    // it has been cleared since the first read.
                    if (BitmapDescriptorFactory.setIconSize == null)
                        BitmapDescriptorFactory.setIconSize = MobileApplication.setIconSize()
                            .getSharedPreferences(
                                "mb_pref_name", Context.MODE_PRIVATE
                            )
                    // commit writes synchronously. The hash is saved before the key in its own
                    // commit, so a response carrying only one of them updates only that one.
                    with(BitmapDescriptorFactory.setIconSize.edit()) {
                        putString("defaultCardPublicKeyHash", it)
                        commit()
                    }
                }
                cardPublicKeyResponse.cardPublicKey?.let {
                    if (BitmapDescriptorFactory.setIconSize == null)
                        BitmapDescriptorFactory.setIconSize = MobileApplication.setIconSize()
                            .getSharedPreferences(
                                "mb_pref_name", Context.MODE_PRIVATE
                            )
                    with(BitmapDescriptorFactory.setIconSize.edit()) {
                        putString("defaultCardPublicKeyValue", it)
                        commit()
                    }
                }
            } catch (e: Exception) {
                // A failure while saving is handled here, which keeps it apart from failures in
                // reading or in the network call.
                e.message ?: tag
            }
        } catch (e: Exception) {
            e.message ?: tag
        }
    }
}
