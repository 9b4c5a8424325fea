/*
 * Handles a typed response whose payload maps to SimpleResponseEntity and passes any message text
 * to PhoneCallDialer.handle with true.
 */
package common

class MessageResponseHandler( i: Int, bs: ByteArray, callback: ResponseDispatcher.Callback) : TypedResponseHandler(i, bs, callback) {

    override fun getResponseClass(): Class<out ResponseEntity> = SimpleResponseEntity::class.java

    override fun onMessage(rein: String?) {
        PhoneCallDialer.handle(rein, true)
    }

    override fun getServiceProvider(): ServiceProvider {
        // The shared ServiceLocator is created on first use, and later calls reuse that instance.
        if (ServiceLocator.instance == null) ServiceLocator.instance = ServiceLocator()
        return ServiceLocator.instance.provider
    }

}
