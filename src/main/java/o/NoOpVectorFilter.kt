/*
 * A VectorFilter whose filter call leaves the given vector unchanged.
 */
package o

import java.util.Vector

class NoOpVectorFilter(value: String?) : VectorFilter(value) {
    override fun filter(vector: Vector<String>?) {}
}
