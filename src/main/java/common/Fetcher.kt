/*
 * Declares a suspending fetch over string parameters and an abstract Saver base.
 */
package common

interface Fetcher {

    suspend fun fetch(map: Map<String, String>)

    abstract class BaseSaver<T>(info: Saver.Info<T>) : Saver<T>(info)

}
