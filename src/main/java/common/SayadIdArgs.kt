package common

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * For its caller (DigitalChequeBookSayadIdListFragment's navArgs): the arguments of the Sayad id
 * list of a digital cheque book, the deposit whose unused sheets it lists (o.NavActionHolder.ToSayadIdListDirections
 * puts it under depositNumber).
 */
data class SayadIdArgs(val depositNumber: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SayadIdArgs {
            bundle.classLoader = SayadIdArgs::class.java.classLoader
            val depositNumber = bundle.getString("depositNumber")
                ?: throw IllegalArgumentException("Argument \"depositNumber\" is missing and does not have an android:defaultValue")
            return SayadIdArgs(depositNumber)
        }
    }
}
