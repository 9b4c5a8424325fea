/*
 * Assigns each added request an increasing sequence number starting at 1, records it in a shared
 * set and places it on a priority queue; removal only drops it from the set. Delivery wraps a
 * main-looper Handler as an Executor.
 */
package o

import android.os.Handler
import android.os.Looper
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

class RequestQueue2 {
    internal val requests: MutableSet<Request> = HashSet<Request>()
    internal val queue: PriorityBlockingQueue<Request> = PriorityBlockingQueue<Request>()
    private val counter = AtomicInteger()
    internal val dispatchers = arrayOfNulls<RequestDispatcher>(Runtime.getRuntime().availableProcessors())
    internal val delivery: Delivery = Delivery(Handler(Looper.getMainLooper()))

    fun add(request: Request): Int {
        val seq = counter.incrementAndGet()
        request.owner = this
        // HashSet is not thread-safe, so add and remove both lock on the set itself.
        synchronized(requests) {
            requests.add(request)
        }
        request.sequence = seq
        queue.add(request)
        return seq
    }

    internal fun remove(request: Request) {
        synchronized(requests) {
            requests.remove(request)
        }

    }


    internal inner class Delivery(handler: Handler) {
        internal val executor = Executor { handler.post(it) }

    }
}
