/*
 * Holds one BigInteger, shown with a CRLNumber label and written as an IntrinsicSize node.
 */
package o

import java.math.BigInteger

class CrlNumber(
    private var value: BigInteger
) : AbstractLayoutNode() {

    override fun toString(): String {
        return "CRLNumber: $value"
    }

    override fun write(): NodeSpec {
        return IntrinsicSize(this.value)
    }
}
