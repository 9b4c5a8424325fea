/*
 * Shows a staged verification screen with four sections: shahkar, birth date, card serial and
 * video. Each section shows either a green tick or an animated waiting indicator. setupViews takes
 * a status and message either from the host activity's digitalSignState, when this fragment is the
 * nav graph's start destination, or from navigation args otherwise, and passes them to
 * updateStatus. updateStatus maps the status string to which sections are done and which are
 * pending. observeViewModel ties the view model's compareResult and errorMessage LiveData to
 * observers bound to the view lifecycle, and every section updater swallows any exception it hits.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import support.FragmentWaitingAuthenticationBinding
import support.WaitingImagesBinding

import ui.RetryClickListener
import ui.WaitingAuthenticationArgs
import hb.BaseFragment2

import mob.banking.android.pasargad.R

import mobile.banking.activity.AuthenticationActivity
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.ObserveResultListener
import mobile.banking.rest.entity.DigitalSignAuthenticationInquiryResult
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse
import mobile.banking.viewmodel.AuthenticationViewModel

/**
 * cancellable defaults to true and is only exposed through the isEnabled override below.
 */
class WaitingAuthenticationFragment(private val cancellable: Boolean = true) :
    BaseFragment2<AuthenticationViewModel>(R.layout.fragment_waiting_authentication) {

    /**
     * Assigned in onCreateView; reading it before then throws, which the section updaters catch
     * but the direct binding calls in updateStatus do not.
     */
    lateinit var binding: FragmentWaitingAuthenticationBinding
    /**
     * Read only in the else branch of setupViews, that is, when this fragment is not the graph's
     * start destination.
     */
    private val args: WaitingAuthenticationArgs by navArgs()

    var isReady = true

    override fun observeViewModel() {

        with(getViewModel()) {
            // Each new compareResult value is switched to the LiveData built by
            // VideoCompareResponseLambda. Both observers use viewLifecycleOwner, so they stop when the
            // view is destroyed and are registered again with a new view.
            compareResult.switchMap(AuthenticationViewModel.VideoCompareResponseLambda(this))
                .observe(viewLifecycleOwner, AuthStateObserver(this@WaitingAuthenticationFragment, 16))

            getViewModel().errorMessage
                .observe(viewLifecycleOwner, ObserveResultListener(this@WaitingAuthenticationFragment, 27))
        }

    }


    /**
     * Picks the source of the status, then hands it to updateStatus; if the activity's
     * digitalSignState or its inquiryResult is null, it returns early and the sections keep the
     * look the layout gives them.
     */
    override fun setupViews() {
        val status: String?
        val message: String?

        if (findNavController().graph.startDestinationId == R.id.waitingAuthenticationFragment) {
            // The cast requires the host to be AuthenticationActivity, otherwise it throws
            // ClassCastException.
            val response: DigitalSignAuthenticationStateResponse =
                (activity as AuthenticationActivity).digitalSignState ?: return
            val inquiryResult: DigitalSignAuthenticationInquiryResult =
                response.inquiryResult ?: return
            status = inquiryResult.state
            message = inquiryResult.resultMessage
        } else {
            // When this fragment is reached by navigation rather than as the start destination,
            // the status and message come from the navigation arguments.
            status = args.status
            message = args.message
        }

        // A null or unrecognised status matches no branch in updateStatus, so no view changes.
        updateStatus(status, message)
    }


    /**
     * Hides the activity's header while this screen is shown, then inflates the layout and keeps
     * the binding for every later update.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as AuthenticationActivity).binding.headerLayout.visibility =
            View.GONE

        // Until this assignment runs, every use of binding would fail, so setupViews and
        // updateStatus must run after it.
        binding = inflateBinding(layoutId, container) as FragmentWaitingAuthenticationBinding


        return binding.root
    }


    /**
     * On success it hides the waiting indicator, shows the green tick and greys the section icon.
     * Otherwise it hides the tick, shows the indicator and starts its flippers. In both cases it
     * sets a white background and the normal text colour. The card serial and shahkar updaters
     * follow the same pattern.
     */
    private fun updateBirthDateSection(isSuccess: Boolean) {
        try {
            binding.birthdayLayout.setBackgroundColor(resources.getColor(R.color.white, null))

            if (isSuccess) {
                binding.birthdayWaitingImages.root.visibility = View.GONE
                binding.birthdayTickImage.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.tick_green_light,
                            null
                        )
                    )
                }
                // The tint is skipped when the image view has no drawable.
                binding.birthdayImage.drawable?.setTint(
                    binding.birthdayImage.resources.getColor(R.color.lightGray10, null)
                )
            } else {
                binding.birthdayTickImage.visibility = View.GONE
                binding.birthdayWaitingImages.root.visibility = View.VISIBLE

                // Without starting the flippers, the waiting indicator would be visible but
                // static.
                startWaitingAnimation(binding.birthdayWaitingImages)
            }

            binding.birthdayText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor1
                )
            )

        } catch (e: Exception) {
            // Failures while updating the views are ignored
            WaitingAuthenticationFragment::class.simpleName
            e.message
        }
    }


    /**
     * Same steps as updateBirthDateSection, applied to the card serial views.
     */
    private fun updateCardSerialSection(isSuccess: Boolean) {
        try {
            binding.cardSerialLayout.setBackgroundColor(resources.getColor(R.color.white, null))

            if (isSuccess) {
                binding.cardSerialWaitingImages.root.visibility = View.GONE
                binding.cardSerialTickImage.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.tick_green_light,
                            null
                        )
                    )
                }

                binding.cardSerialImage.drawable?.setTint(
                    binding.cardSerialImage.resources.getColor(
                        R.color.lightGray10,
                        null
                    )
                )
            } else {
                binding.cardSerialTickImage.visibility = View.GONE
                binding.cardSerialWaitingImages.root.visibility = View.VISIBLE
                startWaitingAnimation(binding.cardSerialWaitingImages)
            }

            binding.cardSerialText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor1
                )
            )
        } catch (e: Exception) {
            // As in the other updaters, a failure only leaves the section partly updated and is
            // not reported.
            WaitingAuthenticationFragment::class.simpleName
            e.message
        }
    }


    /**
     * Same steps as updateBirthDateSection, applied to the shahkar views. The order of the two
     * visibility changes in the else branch does not change the result.
     */
    private fun updateShahkarSection(isSuccess: Boolean) {
        try {
            binding.shahkarLayout.setBackgroundColor(resources.getColor(R.color.white, null))

            if (isSuccess) {
                binding.shahkarWaitingImages.root.visibility = View.GONE

                binding.shahkarTickImage.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.tick_green_light,
                            null
                        )
                    )
                }

                binding.shahkarImage.drawable?.setTint(
                    binding.shahkarImage.resources.getColor(
                        R.color.lightGray10,
                        null
                    )
                )

            } else {
                binding.shahkarWaitingImages.root.visibility = View.VISIBLE
                binding.shahkarTickImage.visibility = View.GONE

                startWaitingAnimation(binding.shahkarWaitingImages)
            }

            binding.shahkarText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor1
                )
            )
        } catch (e: Exception) {
            WaitingAuthenticationFragment::class.simpleName
            e.message
        }
    }

    /**
     * isWaiting true gives the waiting look: white background, no border, hidden retry button and
     * error text, waiting banner and an animated indicator. false gives the failed look: coloured
     * background, border, visible error text and retry button. In the failed case an empty reason
     * swaps the banner for the recording image, while a non-empty reason fills errorText and
     * relabels the retry button. For example, VIDEO_UPLOADED with message "x" shows "x" and the
     * check-again label.
     */
    private fun updateVideoSection(isWaiting: Boolean, reason: String?) {
        try {

            if (isWaiting) {
                binding.videoLayout.setBackgroundColor(resources.getColor(R.color.white, null))
                binding.videoWaitingImages.root.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.bannerImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.waiting_authentication,
                        null
                    )
                )
                // Zero width clears the border the failed branch sets, so a later waiting state
                // does not keep it.
                binding.videoCard.strokeWidth = 0
                binding.profileImage.drawable?.setTint(
                    binding.profileImage.resources.getColor(
                        R.color.lightGray1,
                        null
                    )
                )
                binding.bannerText.text = getString(R.string.digital_authentication_waiting_banner)
                // Hiding errorText here covers any reason text left from an earlier failed state,
                // since that text is never cleared.
                binding.errorText.visibility = View.GONE

                startWaitingAnimation(binding.videoWaitingImages)

            } else {
                binding.retryButton.visibility = View.VISIBLE
                binding.videoLayout.setBackgroundColor(
                    resources.getColor(
                        R.color.authentication_failed_layout,
                        null
                    )
                )
                binding.videoCard.strokeColor = resources.getColor(
                    R.color.error_color_bold,
                    null
                )
                // Width 1 pairs with the error stroke colour set just above; without it the colour
                // would not be drawn.
                binding.videoCard.strokeWidth = 1
                binding.errorText.visibility = View.VISIBLE
                binding.profileImage.drawable?.setTint(
                    binding.profileImage.resources.getColor(
                        R.color.error_color_bold,
                        null
                    )
                )
                binding.videoWaitingImages.root.visibility = View.GONE
                binding.bannerText.text =
                    getString(R.string.digital_authentication_waiting_banner_error)

                // With a non-empty reason the banner image is not replaced, so it keeps whatever
                // drawable it already held.
                if (reason.isNullOrEmpty()) {
                    binding.bannerImage.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_video_recording_banner,
                            null
                        )
                    )
                } else {
                    binding.errorText.text = reason
                    binding.retryButton.text = getString(R.string.check_again)
                }

                // setOnClickListener replaces any earlier listener, so repeated failed updates
                // leave exactly one retry handler.
                binding.retryButton.setOnClickListener(
                    RetryClickListener(
                        binding.retryButton,
                        this@WaitingAuthenticationFragment
                    )
                )

            }

            binding.videoText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColor1
                )
            )
        } catch (e: Exception) {
            WaitingAuthenticationFragment::class.simpleName
            e.message
        }
    }


    /**
     * Returns the constructor flag unchanged.
     */
    override val isEnabled: Boolean
        get() = cancellable

    override fun onViewCreated(view: View) {
    }

    // Shows the progress of each authentication step for the given state
    fun updateStatus(status: String?, message: String?) {
        // States are listed from late to early in the flow. Each state marks the earlier sections
        // done and leaves later ones untouched; for example, WAITING_FOR_SHAHKAR only sets the
        // shahkar section to waiting.
        when (status) {
            "VIDEO_UPLOADING" -> {
                binding.videoLayout.setBackgroundColor(resources.getColor(R.color.white, null))
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(true)
                updateVideoSection(true, null)
            }

            "WAITING_FOR_VIDEO_CONFIRMATION" -> {
                // Gives the same visible result as VIDEO_UPLOADING, because
                // updateVideoSection(true, ...) sets the white video background itself.
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(true)
                updateVideoSection(true, null)
            }

            "VIDEO_UPLOADED" -> {
                // This white background is then replaced by the failed colour inside
                // updateVideoSection(false, ...).
                binding.videoLayout.setBackgroundColor(resources.getColor(R.color.white, null))
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(true)
                // The message is passed as the reason, so a non-empty message appears as error
                // text with the check-again label.
                updateVideoSection(false, message)
            }

            "IMAGE_UPLOADED" -> {
                binding.videoLayout.setBackgroundColor(resources.getColor(R.color.white, null))
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(true)
                // A null reason takes the empty-reason path, which shows the recording banner and
                // leaves the error text as it was.
                updateVideoSection(false, null)
            }

            "IMAGE_UPLOADING" -> {
                // Image states update only the first three sections; the video section keeps its
                // previous look.
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(false)
            }

            "WAITING_FOR_IMAGE" -> {
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(false)
            }

            "WAITING_FOR_BIRTH_DATE_CONFIRMATION" -> {
                // The birth date section waits here; card serial and video are not touched.
                updateShahkarSection(true)
                updateBirthDateSection(false)
            }

            "WAITING_FOR_SHAHKAR" -> {
                updateShahkarSection(false)
            }
        }
    }

    /**
     * Starts all three flippers in one waiting-images group. Any exception stops the remaining
     * flippers from starting and is ignored.
     */
    private fun startWaitingAnimation(data: WaitingImagesBinding) {
        try {
            data.firstFlipper.startFlipping()
            data.secondFlipper.startFlipping()
            data.thirdFlipper.startFlipping()
        } catch (e: Exception) {
            WaitingAuthenticationFragment::class.simpleName
            e.message
        }
    }
}
