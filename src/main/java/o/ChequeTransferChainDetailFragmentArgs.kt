/*
 * Rebuilds this fragment's single required argument from a Bundle. fromBundle checks that the key
 * exists, that the entity type can be stored in a Bundle, and that the stored value is not null.
 * Any failed check throws; otherwise the arguments object is built.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import mobile.banking.rest.entity.TransferChainResponseEntity

data class ChequeTransferChainDetailFragmentArgs private constructor(val chainResponseModel: TransferChainResponseEntity) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChequeTransferChainDetailFragmentArgs {
            // The class loader is set first so the stored entity can be unmarshalled when it is
            // read.
            bundle.classLoader = ChequeTransferChainDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("chainResponseModel"))
                throw IllegalArgumentException("Required argument \"chainResponseModel\" is missing and does not have an android:defaultValue")
            // The value is only readable if the entity class implements Parcelable or
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(TransferChainResponseEntity::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TransferChainResponseEntity::class.java))
                throw UnsupportedOperationException(TransferChainResponseEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // This is a nullable cast, so a stored null reaches the explicit check below instead
            // of failing here.
            val transferChainResponseEntity = bundle["chainResponseModel"] as TransferChainResponseEntity?
            if (transferChainResponseEntity == null)
                throw IllegalArgumentException("Argument \"chainResponseModel\" is marked as non-null but was passed a null value.")
            return ChequeTransferChainDetailFragmentArgs(transferChainResponseEntity)
        }
    }
}
