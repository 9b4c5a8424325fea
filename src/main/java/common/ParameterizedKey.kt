/*
 * Adds nullable GroupParameters to KeyBase and bases equality and hashing only on them, so the
 * flag given to KeyBase plays no part in either.
 */
package common

import o.GroupParameters

open class ParameterizedKey protected constructor(flag: Boolean, parameters: GroupParameters?) : KeyBase(flag) {

    var parameters: GroupParameters? = null

    init {
        this.parameters = parameters
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ParameterizedKey) {
            return false
        }
        val emvCardScheme1 = other as ParameterizedKey?
        return if (this.parameters == null) {
            emvCardScheme1!!.parameters == null
        } else {
            this.parameters!!.equals(emvCardScheme1!!.parameters)
        }
    }

    override fun hashCode(): Int {
        // Null parameters hash to 0, which matches equals treating all parameterless keys as
        // equal.
        return if (this.parameters != null) this.parameters!!.hashCode() else 0
    }
}
