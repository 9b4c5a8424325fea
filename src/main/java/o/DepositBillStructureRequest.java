package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.DepositBillStructureResponseModel;

/**
 * For its caller (SpecialOrganizationViewModel.loadBillStructure, as OrganizationListRequest
 * beside it): the fields (keys) that a payment to an organization's deposit asks for.
 */
public final class DepositBillStructureRequest extends BaseRequest {

    @Override
    protected String getUrl() {
        return super.getUrl() + "/transferMoney/getDepositBillStructure";
    }

    @Override
    protected void handleResponse(String paramString) {
        ArrayList<DepositBillStructureResponseModel> arrayList = gson.fromJson(paramString, new TypeToken<List<DepositBillStructureResponseModel>>() {
        }.getType());
        callback.onResponse(arrayList);
    }

    @Override
    protected void handleError(String s) {
        callback.onError(s);
    }

}
