package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel

/**
 * For its caller (DigitalChequeSatchelDetailsFragment's toolbar action): the action from the
 * satchel cheque's details to its clarification step, carrying the cheque (argument model).
 */
object DigitalChequeSatchelDetailsFragmentDirections {
    fun actionDigitalChequeSatchelDetailsFragmentToDigitalChequeSatchelClarificationFragment(model: DigitalChequeSatchelModel?): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_digitalChequeSatchelDetailsFragment_to_digitalChequeSatchelClarificationFragment
            override val arguments: Bundle = Bundle().apply { putParcelable("model", model) }
        }
}
