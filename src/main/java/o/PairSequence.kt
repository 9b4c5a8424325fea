/*
 * Wraps a LayoutWeightNode of exactly two children as two ElementSpec values. Any other size
 * throws IllegalArgumentException. write() emits both specs, first then second, as a
 * DefiniteSequence.
 */
package o

class PairSequence internal constructor(
    node: LayoutWeightNode
) : AbstractLayoutNode() {

    var first: ElementSpec
    var second: ElementSpec

    init {
        if (node.size() != 2) {
            throw IllegalArgumentException("Bad sequence size: " + node.size())
        }

        this.first = ElementSpec.from(node.get(0))
        this.second = ElementSpec.from(node.get(1))
    }

    override fun write(): NodeSpec {
        val vec = ElementList()
        vec.items.addElement(this.first)
        vec.items.addElement(this.second)
        return DefiniteSequence(vec)
    }
}
