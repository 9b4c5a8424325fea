package hb

import android.os.Bundle
import androidx.navigation.NavArgs
import common.BillType as PodBillType

/**
 * For its caller (MCIBillConfirmFragment's navArgs), as Safe Args would: the
 * payment step's argument "podBillType", the bill period picked on the inquiry sheet (app.BillSheetDirections puts it).
 */
class MCIBillConfirmFragmentArgs(val podBillType: PodBillType) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("podBillType", podBillType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MCIBillConfirmFragmentArgs {
            bundle.classLoader = MCIBillConfirmFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val type = bundle.getSerializable("podBillType") as PodBillType?
                ?: throw IllegalArgumentException("Argument \"podBillType\" is missing")
            return MCIBillConfirmFragmentArgs(type)
        }
    }
}
