/*
 * Mutable holder of id, name, score and count, with ratio starting at zero.
 */
package o

class Record(@JvmField var id: Int, @JvmField var name: String?, @JvmField var score: Double, @JvmField var count: Int) {
    @JvmField
    var ratio = 0f
}
