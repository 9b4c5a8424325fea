package o

/**
 * Compares two Ints in descending order.
 */
internal object IntPairComparator : LambdaBase(2), Function2<Any?, Any?, Int> {
    /**
     * The arguments are swapped so larger values sort first, for example 5 before 3. Non-Int
     * arguments throw ClassCastException.
     */
    override operator fun invoke(o1: Any?, o2: Any?): Int =
        (o2 as Int).compareTo(o1 as Int)
}
