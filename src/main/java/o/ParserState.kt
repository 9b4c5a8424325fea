/*
 * Plain mutable record of parser progress with no behaviour of its own. Callers read and write
 * every field directly as a public JVM field. All counters start at zero except state, which
 * starts at -1. Counts and current stay null until assigned.
 */
package o

class ParserState {
    @kotlin.jvm.JvmField
    val items = mutableListOf<ParserNode>()
    @kotlin.jvm.JvmField
    var position: Int = 0
    @kotlin.jvm.JvmField
    var mark: Int = 0
    @kotlin.jvm.JvmField
    var depth: Int = 0
    @kotlin.jvm.JvmField
    var state: Int = -1
    @kotlin.jvm.JvmField
    var stackDepth: Int = 0
    @kotlin.jvm.JvmField
    var counts: IntArray? = null
    @kotlin.jvm.JvmField
    var groupStart: Int= 0
    @kotlin.jvm.JvmField
    var lineCount: Int = 0
    @kotlin.jvm.JvmField
    var length: Int = 0
    @kotlin.jvm.JvmField
    var current: ParserNode? = null
    @kotlin.jvm.JvmField
    var offset: Int = 0
    @kotlin.jvm.JvmField
    var finished: Boolean = false
}
