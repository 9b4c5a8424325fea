/*
 * Applies one drag delta by jumping the shared offset to its current value plus the delta, without
 * animation.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class SnapOffsetCoroutine(
    private val animationOffset: Animatable<Float, AnimationVector1D>, private val offset: Float) {
    suspend fun run() = animationOffset.snapTo(animationOffset.value.plus(offset))
}
