/*
 * Zero-argument factory that returns InitialValueHolder.value each time it is invoked.
 */
package o

internal object ScrollMutexGetter : ArityLambda(0), ValueFactory {
    override fun invoke(): Any? {
        return InitialValueHolder.value
    }
}
