/*
 * Navigation direction that pairs one action id with an arguments Bundle holding a single Cheques
 * value under the key "bouncedChequeModel".
 */
package o

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mob.banking.android.R
import mobile.banking.rest.entity.Cheques

class ChequeNavigationDirections private constructor() {
    private data class ActionListBouncedChequeToDetailBouncedChequesFragment(
        private val bouncedChequeModel: Cheques
    ) : NavDirections {
        override val actionId = R.id.actionListBouncedChequeToDetailBouncedChequesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on every read of arguments. Parcelable is checked first,
                // so a Cheques type that implements both interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Cheques::class.java)) {
                    result.putParcelable("bouncedChequeModel", this.bouncedChequeModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Cheques::class.java)) {
                    result.putSerializable("bouncedChequeModel", this.bouncedChequeModel as Serializable)
                } else {
                    // This is reached only if Cheques implements neither interface. The failure
                    // then appears when arguments is read, not when the direction is constructed.
                    throw UnsupportedOperationException(Cheques::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
