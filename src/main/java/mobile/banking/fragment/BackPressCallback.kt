/*
 * Back-press handler that quits the fragment's camera background thread, then finishes its host
 * activity.
 */
package mobile.banking.fragment

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val fragment: VideoAuthenticationFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.stopBackgroundThread()
        fragment.requireActivity().finish()
    }


}
