/*
 * Finishes a drag with a fling. It predicts where an exponential decay from the release velocity
 * would come to rest and rounds that point to a whole number of item heights. It then animates the
 * shared offset there and converts the resting offset into an item index. That item is passed to
 * the selection callback, and the offset is set back to zero.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay

internal class DecayFlingAnimation<T>(private val animationOffset: Animatable<Float, AnimationVector1D>, private val velocity: Float,
private val items: List<T>, private val selectedItem: T, private val itemHeightPx: Float, private val onItemSelected: (T) -> Unit) {

    suspend fun run() {
        // The friction multiplier of 20 makes the predicted travel much shorter than the default
        // decay would give.
        val decay = exponentialDecay<Float>(20f)
        val nearestSnap: (Float) -> Float = NearestSnapFunction(itemHeightPx)
        val target: Float? = nearestSnap(
            decay.calculateTargetValue(
                initialValue = animationOffset.value,
                initialVelocity = velocity
            )
        )
        val result = if (target != null) {
            animationOffset.animateTo(target, initialVelocity = velocity)
        } else {
            animationOffset.animateDecay(velocity, decay)
        }
        val endValue = result.endState.value
        // The index comes from the animation's end value rather than the target, so any clamping
        // to the Animatable's bounds is already included.
        items.getOrNull(indexOffset(items, selectedItem, endValue, itemHeightPx))?.let {
            onItemSelected(it)
        }
        // This runs after the index is computed, because the computation needs the resting offset.
        animationOffset.snapTo(0f)
    }
}
