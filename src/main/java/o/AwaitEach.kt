package o

/**
 * An empty collection returns at once without suspending.
 */
public suspend fun awaitEach(collection: Collection<Awaitable>): Unit {
    // Suspends on each element in turn, in iteration order
    for (element in collection) {
        element.await()
    }
    return Unit
}
