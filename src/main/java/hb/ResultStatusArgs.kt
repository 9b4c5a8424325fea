package hb

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel

/**
 * For its caller (RegisterPromissoryResultStatusFragment's navArgs), as Safe Args would: the
 * result step's argument "result", the note issued or guaranteed (its id, time and signed document), none when absent.
 */
class ResultStatusArgs(val result: PromissoryFinalizeResponseModel?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("result", result) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultStatusArgs {
            bundle.classLoader = ResultStatusArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ResultStatusArgs(bundle.getParcelable("result"))
        }
    }
}
