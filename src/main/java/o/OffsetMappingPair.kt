/*
 * Maps cursor offsets between a text and its version grouped every three characters from the end.
 */
package o

import androidx.compose.ui.text.input.OffsetMapping

class OffsetMappingPair(private val originalText: String, private val transformedText: String) :
    OffsetMapping {
   override fun originalToTransformed (offset: Int): Int  {
  val fromEnd = this.originalText.lastIndex - offset
  // For lengths 7 and 9, offset 0 gives fromEnd 6, two separators, 8-6-2=0.
  val separators = fromEnd / 3
  return this.transformedText.lastIndex - fromEnd - separators
}override fun transformedToOriginal (offset: Int): Int  {
  return offset - (((this.originalText.length - 1) / 3).coerceAtLeast(0)
  - (this.transformedText.length - offset) / 4)
}
}
