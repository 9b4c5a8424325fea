/*
 * Reuses the promissory details screen as a confirmation step. The parent class is built with
 * true, and this subclass wires only the confirm button. setupViews takes over the host activity's
 * toolbar: it hides the action button, sets the title to the guarantee title and shows the level
 * navigation at step 1.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.View
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.viewmodel.PromissoryViewModel

class ConfirmPromissoryDetailsFragment:RegisterPromissoryDetailsFragment(true) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fetches the view model before the parent's onCreate runs.
        getViewModel()
        super.onCreate(savedInstanceState)
    }
    /**
     * Does not call super, so only the confirm button gets a listener here.
     */
    override fun onViewCreated(view: View) {
        binding.confirmButton.setOnClickListener(BillTypeClickListener(this, 12))
    }



    override fun setupViews() {
        // The cast throws if the fragment is hosted by any activity other than
        // RegisterPromissoryActivity.
        host = activity as RegisterPromissoryActivity
        host.binding.actionButton.visibility = View.GONE
        host.binding.titleTextView.text = getString(R.string.promissory_guarantee_title)
        binding.confirmButton.visibility = View.VISIBLE
        binding.levelNavigation.apply {
            visibility = View.VISIBLE
            setLevelsText(resources.getStringArray(R.array.promissory_guarantee_levels).toList())
            setStep(1)
        }
    }
    lateinit var host: RegisterPromissoryActivity

}
