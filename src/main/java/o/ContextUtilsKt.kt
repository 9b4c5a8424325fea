package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Stores context and oldValue in the nearest ThreadLocalHolder among the caller frames. Returns
 * null if the continuation is not a stack frame, the context has no ThreadLocalMarker, or a
 * DispatchedFrame or the top of the chain comes first.
 */
public fun updateThreadLocalHolder(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): ThreadLocalHolder<*>? {
    if (continuation !is CoroutineStackFrame) return null
    if (context[ThreadLocalMarker] == null) return null
    var frame: CoroutineStackFrame = continuation
    var threadLocalHolder: ThreadLocalHolder<*>? = null
    // Walk up the caller frames until a holder is found or a dispatched frame stops the search
    while (frame !is DispatchedFrame) {
        // A frame with no caller ends the walk with no holder found.
        frame = frame.callerFrame ?: break
        if (frame is ThreadLocalHolder<*>) {
            threadLocalHolder = frame
            break
        }
    }
    if (threadLocalHolder != null) {
        // The flag and the stored pair are set together, so a holder marked as set always carries
        // this context and oldValue.
        threadLocalHolder.threadLocalIsSet = true
        threadLocalHolder.values.set(ThreadLocalValue(context, oldValue))
    }
    return threadLocalHolder
}

/**
 * Combines left and right. When neither side has a CopyableThreadContextElement, this is plain
 * left + right.
 */
internal fun foldCopies(left: CoroutineContext, right: CoroutineContext, copyLeftElements: Boolean): CoroutineContext {
    // Fast path when no element needs copying
    val rightCopyingRequired = right.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    val leftCopyingRequired = left.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    if (!rightCopyingRequired && !leftCopyingRequired) {
        return left + right
    }
    // Slow path when we have copyable elements
    var result = right
    val folded = left.fold<CoroutineContext>(EmptyCoroutineContext) { folded, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold folded + element
        // The key is in both contexts: left's element is merged with right's, and right's is
        // taken out of result so it is not added twice.
        if (result[element.key] != null) {
            result = result.minusKey(element.key)
            folded + element.mergeForChild(right[element.key]!!)
        } else {
            // With copyLeftElements false, left's copyable elements are passed through as they
            // are.
            folded + (if (copyLeftElements) element.copyForChild() else element)
        }
    }
    // Right's copyable elements are always copied, whatever copyLeftElements is.
    if (rightCopyingRequired) {
        result = result.fold<CoroutineContext>(EmptyCoroutineContext) { folded, element ->
            if (element !is CopyableThreadContextElement<*>) return@fold folded + element
            folded + element.copyForChild()
        }
    }
    // result is added after folded, so right's elements replace left's on any shared key.
    return folded + result
}

internal fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = foldCopies(scope.coroutineContext, context, true)
    // In debug mode each new context gets a fresh id. For example, a counter at 4 gives
    // CoroutineId(5).
    val debug = if (isDebugMode()) combined + CoroutineId(coroutineIdCounter().incrementAndGet()) else combined
    // A context with no ContinuationInterceptor always gets Dispatchers.Default.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null) debug + Dispatchers.Default else debug
}
