package o

import kotlin.jvm.internal.Lambda

// Reports a tap only when it targets a segment other than the selected one.
internal class VerticalSelectAction(private val current: Int, private val index: Int,
    private val onSelect: (Int) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
  public override fun invoke() {
    // Tapping the already selected segment does nothing, so onSelect never receives the current
    // index.
    if (current != index) onSelect(index)
  }
}
