/*
 * Shows the organization entries that ChargeReportIPGActivity passed in, as a vertical
 * RecyclerView list, and opens ChargeReportDetailActivity for a tapped row. initHook sets the
 * data-binding layout and reads the list from the "key_charge_reports" extra. initViews then
 * builds a CeilingAdapter over that list. No request is sent from this screen.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import support.ActivityCommonRecyclerviewBinding;
import recycler.CeilingAdapter;
import mobile.banking.rest.entity.OrganizationInfoResponseModel;
import mobile.banking.viewholder.ChargeReportResultViewHolder;

public class ChargeReportResultActivity extends GeneralActivity {

    public ActivityCommonRecyclerviewBinding binding;
    public CeilingAdapter adapter;
    /**
     * Starts as an empty list, so the adapter still gets a list when the extra is absent.
     */
    public ArrayList<OrganizationInfoResponseModel> organizationInfos = new ArrayList<>();

    @Override
    public String getScreenTitle() {
        return getString(R.string.chargeReport2);
    }

    @Override
    public void sendRequest() {

    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initHook() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_common_recyclerview);
            if (getIntent().hasExtra("key_charge_reports")) {
                // Replaces the default list with the extra's object using an unchecked cast.
                organizationInfos = (ArrayList<OrganizationInfoResponseModel>) getIntent().getExtras().get("key_charge_reports");
            }
        } catch (Exception aEx) {
            aEx.getMessage();
        }
    }

    @Override
    public void initViews() {
        try {
            // The adapter and the click listener share the same list instance, so a clicked
            // position indexes the entry shown in that row.
            adapter = new CeilingAdapter(currentActivity, organizationInfos, ChargeReportResultViewHolder.class, new CeilingAdapter.CeilingClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    showChargeReportDetail(organizationInfos.get(position));
                }
            }, new int[]{R.layout.view_charge_report_result});
            LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception aEx) {
            aEx.getMessage();
        }
        super.initViews();
    }

    private void showChargeReportDetail(OrganizationInfoResponseModel aInfoResponseModel) {
        try {
            Intent intent1 = new Intent(ChargeReportResultActivity.this, ChargeReportDetailActivity.class);
            // The single entry is passed under "organization_info" for the detail screen.
            intent1.putExtra("organization_info", aInfoResponseModel);
            startActivity(intent1);
        } catch (Exception aEx) {
            aEx.getMessage();
        }
    }
}
