/*
 * Holds the remote helper and IO dispatcher that the report and status classes use, and exposes
 * both through static accessors so those classes can reach them.
 */
package o

class TransferHelper @InjectMarker constructor(private val helper: RemoteHelper , @JvmField val dispatcher: IoDispatcher) : SlideOutBase() {

    override fun getDispatcher(): AppDispatchers {
        return AppDispatchers.depositService
    }

    companion object {
        @JvmStatic
        fun dispatcherOf(owner: TransferHelper): IoDispatcher = owner.dispatcher

        @JvmStatic
        fun helperOf(owner: TransferHelper): RemoteHelper = owner.helper
    }

}
