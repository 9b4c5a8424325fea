package o;

import android.content.Context;

import androidx.databinding.BaseObservable;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

/**
 * For its caller (ChargeReportResultViewHolder, which sets it as the row's
 * binding variable): the data of one charge report row for the data-binding layout, as
 * support.RequestLoanResponseViewModel is for a loan request row.
 */
public class OrganizationInfoViewModel extends BaseObservable {
    public Context context;
    public OrganizationInfoResponseModel organizationInfo;

    public OrganizationInfoViewModel(Context context, OrganizationInfoResponseModel organizationInfo) {
        this.context = context;
        this.organizationInfo = organizationInfo;
    }
}
