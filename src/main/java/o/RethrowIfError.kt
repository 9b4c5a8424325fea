/*
 * Function object that throws the given throwable and does nothing when given null.
 */
package o

private object RethrowIfError : (Throwable?) -> Unit {
    override fun invoke(value: Throwable?) {
        value?.let { throw it }
    }
}
