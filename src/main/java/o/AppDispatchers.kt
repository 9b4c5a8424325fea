package o

/**
 * For its callers (the service holders and data sources, BaseApiRequest,
 * RequestHeaderProvider): which group of the bank's services a call goes to; the request code
 * picks its headers and host by it.
 */
enum class AppDispatchers {
    preLogin,
    depositService,
    cardService
}
