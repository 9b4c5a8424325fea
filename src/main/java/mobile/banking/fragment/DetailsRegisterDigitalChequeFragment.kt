/*
 * Shows the details of a registered digital cheque book, taken from navigation arguments, in two
 * layouts that hold the same rows: the on-screen info layout and the share layout. setupViews runs
 * addInfoRows once for each layout, so both get the same label/value rows. It then runs
 * addCodeRows for account owners and signers, and hides those sections when a list is null or
 * empty. The binding is lateinit and assigned in onCreateView, so no other method may touch it
 * before that. A back press finishes the host activity instead of returning to an earlier screen.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import hb.BaseFragment2
import o.DetailsRegisterDigitalChequeFragmentArgs as RegisterDigitalChequeArgs
import support.FragmentDetailRegisterDigitalChequeBinding
import mob.banking.android.pasargad.R
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.DigitalChequeBookActivity
import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity
import mobile.banking.util.AppUtil
import o.DateFormatter
import mobile.banking.util.ShebaUtils
import mobile.banking.viewmodel.DigitalChequeViewModel

class DetailsRegisterDigitalChequeFragment(override val isEnabled: Boolean = true):
    BaseFragment2<DigitalChequeViewModel>(R.layout.fragment_detail_register_digital_cheque) {
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDetailRegisterDigitalChequeBinding

    /**
     * Read lazily from the fragment's arguments by navArgs, which throws if the fragment was
     * started without arguments.
     */
    private val args: RegisterDigitalChequeArgs by navArgs()

    override fun onViewCreated(view: View) {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // DigitalChequeBookActivity.
        val activityBinding = (activity as DigitalChequeBookActivity).binding
        activityBinding.toolbar.actionImage.setOnClickListener(
            ButtonClickListener(
                this,
                11
            )
        )
    }

    override fun setupViews() {
        val depositNumber = args.deposit
        val digitalChequeBookEntity = args.registerDigitalChequeDetails

        // Both calls below append rows, so each layout ends up with the same rows in the same
        // order.
        binding.detailsLayout.visibility = View.VISIBLE
        // rows of the info layout
        addInfoRows(
            binding.infoLayout.detailsInfoLayout,
            digitalChequeBookEntity,
            depositNumber
        )

        // rows of the share layout
        addInfoRows(
            binding.shareInfoLayout.detailsInfoLayout,
            digitalChequeBookEntity,
            depositNumber
        )

        // In this branch only the info layout's owner title and list are made visible; the share
        // layout keeps the visibility it was inflated with.
        if (!digitalChequeBookEntity.accountOwners.isNullOrEmpty()) {
            addCodeRows(
                binding.infoLayout.accountOwnersLayout,
                digitalChequeBookEntity.accountOwners
            )
            addCodeRows(
                binding.shareInfoLayout.accountOwnersLayout,
                digitalChequeBookEntity.accountOwners
            )
            binding.infoLayout.accountOwnersTitle.visibility = View.VISIBLE
            binding.infoLayout.accountOwnersLayout.visibility = View.VISIBLE
        } else {
            binding.infoLayout.accountOwnersTitle.visibility = View.GONE
            binding.infoLayout.accountOwnersLayout.visibility = View.GONE
            binding.shareInfoLayout.accountOwnersTitle.visibility = View.GONE
            binding.shareInfoLayout.accountOwnersLayout.visibility = View.GONE
        }

        // Signers follow the same pattern as account owners: an empty or null list hides both the
        // title and the list in both layouts.
        if (!digitalChequeBookEntity.signers.isNullOrEmpty()) {
            addCodeRows(
                binding.infoLayout.signersLayout,
                digitalChequeBookEntity.signers
            )
            addCodeRows(
                binding.shareInfoLayout.signersLayout,
                digitalChequeBookEntity.signers
            )
            binding.infoLayout.signersTitle.visibility = View.VISIBLE
            binding.infoLayout.signersLayout.visibility = View.VISIBLE
        } else {
            binding.infoLayout.signersTitle.visibility = View.GONE
            binding.infoLayout.signersLayout.visibility = View.GONE
            binding.shareInfoLayout.signersTitle.visibility = View.GONE
            binding.shareInfoLayout.signersLayout.visibility = View.GONE
        }
    }

    override fun observeViewModel() {

    }

    /**
     * Registered against viewLifecycleOwner, so the callback is removed when this view is
     * destroyed; pressing back closes the whole activity.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // layoutId comes from the base class constructor argument, and the cast assumes that
        // layout produces this binding type.
        binding = inflateBinding(
            layoutId,
            container
        ) as FragmentDetailRegisterDigitalChequeBinding
        return binding.root
    }


    /**
     * Appends one row per present value, in a fixed order: deposit, page count, IBAN, reference
     * id, request time; absent values add nothing. For example, with a null deposit number and
     * pageCount 10, the first row is the pages-count title with "10".
     */
    fun addInfoRows(
        linearLayout: LinearLayout,
        response: RegisterDigitalChequeResponseEntity,
        depositNumber: String?
    ) {
        if (AppUtil.hasValue(depositNumber)) {
            AppUtil.addRow(
                true,
                linearLayout,
                getString(R.string.deposit_Number),
                depositNumber
            )
        }

        response.pageCount?.let {
            AppUtil.addRow(
                true, linearLayout, getString(R.string.pages_count_title), response.pageCount.toString()
            )
        }

        // The IBAN is passed through ShebaUtils.formatSheba before display instead of being shown
        // raw.
        if (AppUtil.hasValue(response.iban)) {
            AppUtil.addRow(
                true,
                linearLayout,
                getString(R.string.ibanNumber),
                ShebaUtils.formatSheba(response.iban)
            )
        }

        if (AppUtil.hasValue(response.coreRequestId)) {
            AppUtil.addRow(
                true,
                linearLayout,
                getString(R.string.chakadRefrenceNumber),
                response.coreRequestId
            )
        }

        // hasValue screens the value, and the let gives a non-null value to
        // DateFormatter.formatDateTime.
        if (AppUtil.hasValue(response.requestDateTime)) {
            response.requestDateTime?.let {
                AppUtil.addRow(
                    true,
                    linearLayout,
                    getString(R.string.digitalChequeBook_requestTime),
                    DateFormatter.formatDateTime(it, true)
                )
            }
        }
    }

    /**
     * Adds one row per string, each labelled with the same shahab_code title; the loop variable
     * holds each element, not a position. A list of "A" and "B" gives two rows. A null layout or a
     * null or empty list adds nothing.
     */
    fun addCodeRows(
        linearLayout: LinearLayout?,
        ownersList: ArrayList<String>?
    ) {

        if (linearLayout != null && ownersList != null && ownersList.isNotEmpty()) {
            for (index in ownersList) {
                AppUtil.addRow(
                    true,
                    linearLayout,
                    getString(R.string.shahab_code),
                    index
                )
            }
        }
    }
}
