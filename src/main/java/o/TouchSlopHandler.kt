package o

/**
 * Holds no service and only answers serviceType with depositService.
 */
class TouchSlopHandler : BaseServiceHolder() {
    override fun serviceType(): AppDispatchers {
        return AppDispatchers.depositService
    }
}
