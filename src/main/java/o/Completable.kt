/*
 * Declares a two-parameter generic interface whose implementers supply a single finish method.
 */
package o

interface Completable<T, E> {
    fun finish()
}
