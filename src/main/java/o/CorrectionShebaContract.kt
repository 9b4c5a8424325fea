/*
 * Launches CorrectionShebaActivity with a sheba number and turns its outcome into callbacks:
 * onResult gets the returned OwnerShebaInformationModel, and onFailure runs on a missing number or
 * a non-OK result. Input and output are both Unit, so all data moves through constructor values
 * and callbacks.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mobile.banking.activity.CorrectionShebaActivity

class CorrectionShebaContract(
    private val shebaNumber: String?,
    private val onResult: (model: OwnerShebaInformationModel) -> Unit,
    private val onFailure: () -> Unit
) : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        // getSynchronousResult answers an empty number, so the number is set here.
        return Intent(context, CorrectionShebaActivity::class.java).apply {
            putExtra("shebaNumber", shebaNumber)
        }
    }

    override fun getSynchronousResult(
        context: Context,
        input: Unit
    ): ActivityResultContract.SynchronousResult<Unit>? {
        // A null or empty number skips the activity: onFailure runs and the synchronous result
        // ends the launch. Returning null lets the activity start.
        if (shebaNumber.isNullOrEmpty()) {
            onFailure()
            return ActivityResultContract.SynchronousResult(Unit)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Unit {
        if (resultCode == Activity.RESULT_OK) {
            val bundle = intent?.extras
            // An OK result whose extras lack the model, or hold another type, calls neither
            // callback.
            val shebaModel = bundle?.get("keyOwnerShebaInformation") as? OwnerShebaInformationModel
            if (shebaModel != null) {
                onResult(shebaModel)
            }
        } else {
            onFailure()
        }
    }

}
