package o

/**
 * For its caller (RefreshTokenRetrofitInterceptor): whether the POD (chat)
 * service is in use, so that a token refresh also fetches a POD access token. Nothing in the source
 * sets it yet.
 */
object PodFeature {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
