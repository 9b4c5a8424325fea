package o;

import mobile.banking.rest.entity.BillNumberGeneratorDocResponseModel;

/**
 * For its caller (SpecialOrganizationViewModel.submitBill, as OrganizationListRequest
 * beside it): sends an organization's filled fields and amount; the server answers with the payment id and the
 * deposit owner's name.
 */
public final class BillNumberGeneratorDocRequest extends BaseRequest {

    @Override
    protected String getUrl() {
        return super.getUrl() + "/transferMoney/billNumberGeneratorDoc";
    }

    @Override
    protected void handleResponse(String paramString) {
        callback.onResponse(gson.fromJson(paramString, BillNumberGeneratorDocResponseModel.class));
    }

    @Override
    protected void handleError(String s) {
        callback.onError(s);
    }

}
