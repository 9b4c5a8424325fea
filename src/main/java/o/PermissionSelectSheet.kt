/*
 * Shows a bottom sheet listing permission types built locally, with no network call, and passes
 * the tapped one to the constructor callback before closing. onViewCreated reads the allowed ids
 * from PermissionTypeProvider. permissionTypes keeps only the fixed entries whose value is among
 * them, and the result feeds BrokerAdapter in the recycler.
 */
package o

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.rest.entity.BrokerPermissionTypeEntity
import common.BrokerAdapter

class PermissionSelectSheet(
    private val onPermissionSelected: (BrokerPermissionTypeEntity) -> Unit
) : BaseBottomSheetFragment() {

    private lateinit var binding: BrokerDialogBinding

    private lateinit var adapter: BrokerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_select_broker_bottom_sheet,
            container,
            false
        )
        val fontFamily =
            Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf")
        UiUtils.applyTypeface(binding.root as ViewGroup, fontFamily)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.brokerTitleDialog.text =
            getString(R.string.broker_service_please_select_permission_type)

        // Nothing is fetched, so the loading view is hidden for the sheet's whole life.
        binding.brokerLoading.visibility = View.GONE

        val allowList = PermissionTypeProvider.ids()
        val list = permissionTypes(allowList)
        // Picking a row calls the callback first, then dismisses.
        adapter = BrokerAdapter(list) {
            onPermissionSelected(it)
            dismiss()
        }

        binding.brokerListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.brokerListRecycler.adapter = adapter
    }

    /**
     * Builds four fixed entries in this order and keeps those whose value is in allowTypes, order
     * preserved. For example, allowTypes [4, 1] gives deposit inventory and both withdraw entries.
     * The two withdraw entries share value 1, so they are always kept or dropped together, and an
     * empty allowTypes leaves an empty list.
     */
    private fun permissionTypes(allowTypes: ArrayList<Int>): ArrayList<BrokerPermissionTypeEntity> {
        val list = mutableListOf<BrokerPermissionTypeEntity>()
        list.add(
            BrokerPermissionTypeEntity(
                getString(R.string.broker_service_deposit_inventory),
                4
            )
        )
        list.add(
            BrokerPermissionTypeEntity(
                getString(R.string.broker_service_deposit_statement),
                2
            )
        )
        list.add(
            BrokerPermissionTypeEntity(
                getString(R.string.broker_service_withdraw_from_deposit_limited),
                1
            )
        )
        list.add(
            BrokerPermissionTypeEntity(
                getString(R.string.broker_service_withdraw_from_deposit_unlimited),
                1
            )
        )
        return list.filter { allowTypes.contains(it.value) } as ArrayList<BrokerPermissionTypeEntity>
    }
}
