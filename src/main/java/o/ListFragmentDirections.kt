/*
 * Describes the navigation action from the list screen to the detail screen, with an optional
 * DepositCloseResponseModel as its only argument under the key depositCloseModel. The Bundle is
 * rebuilt on each read of arguments. Two actions are equal when their models are equal.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.DepositCloseResponseModel

class ListFragmentDirections {

    private class ActionListToDetail(private val model: DepositCloseResponseModel?) : NavDirections {

        override val actionId: Int = R.id.action_listFragment_to_detailFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check is on the declared class, not the instance, so the same branch is
                // taken every time, and a null model is stored as null.
                if (Parcelable::class.java.isAssignableFrom(DepositCloseResponseModel::class.java)) {
                    bundle.putParcelable("depositCloseModel", this.model as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(DepositCloseResponseModel::class.java)) {
                        throw UnsupportedOperationException(
                            DepositCloseResponseModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("depositCloseModel", this.model as Serializable?)
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other !is ActionListToDetail) {
                false
            } else {
                if (this.model != other.model) {
                    return false
                }
                true
            }
        }
        /**
         * A null model hashes to 0 through Kotlin's nullable hashCode, which keeps hashCode
         * consistent with equals.
         */
        override fun hashCode(): Int {
            return this.model.hashCode()
        }
        override fun toString(): String {
            return "ActionListFragmentToDetailFragment(depositCloseModel=" + this.model + ")"
        }
    }

    companion object
}
