package hb

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.PromissoryRequestInputEntity

/**
 * For its callers (RegisterPromissoryDetailsInformationFragment's navArgs, the amount step that
 * goes on to it), as Safe Args would: the argument "promissoryRequest", the new note as the amount step drew it up.
 */
class PromissoryDetailsArgs(val promissoryRequest: PromissoryRequestInputEntity?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("promissoryRequest", promissoryRequest) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromissoryDetailsArgs {
            bundle.classLoader = PromissoryDetailsArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return PromissoryDetailsArgs(bundle.getParcelable("promissoryRequest"))
        }
    }
}
