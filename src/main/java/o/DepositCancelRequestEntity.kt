/*
 * Request body holding one optional continualId, serialized by Gson under that same key, with
 * equality based on that id alone.
 */
package o

import com.google.gson.annotations.SerializedName

class DepositCancelRequestEntity(
    @SerializedName("continualId")
    private var continualId: String? = null,
) {
    override fun toString(): String = "ScheduledDepositCancelRequestApiEntity(continualId=$continualId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositCancelRequestEntity) return false

        if (continualId != other.continualId) return false

        return true
    }

    /**
     * A null id hashes to 0, so two empty requests are equal and hash alike.
     */
    override fun hashCode(): Int = continualId?.hashCode() ?: 0
}
