/*
 * Declares getters for a long, a text and three ints, plus one method that takes the three ints
 * together.
 */
package o

interface SpaceAroundAnnotations {
    fun longValue(): Long
    fun text(): String
    fun thirdValue(): Int
    fun secondValue(): Int
    fun firstValue(): Int
    fun update(first: Int, second: Int, third: Int)
}
