/*
 * Drives the special organization payment screens. It sends the organization list, deposit bill
 * structure and bill number requests, each with its own callback that posts the reply as a
 * Resource into one of the LiveData fields here. Each request method returns at once, and results
 * reach observers later through those fields. searchOrganizations works only on the list that
 * OrganizationListCallback saved in AppSessionManager, so it returns nothing until retry has
 * succeeded.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Locale;

import mobile.banking.rest.entity.BillNumberGeneratorDocResponseModel;
import mobile.banking.rest.entity.DepositBillStructureResponseModel;
import mobile.banking.rest.entity.OrganizationListResponseModel;
import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel;

import common.BaseViewModel;
import common.ConstantsProvider;
import common.DepositItem;
import common.ErrorLogger;
import support.Resource;
import core.AppSessionManager;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.BillNumberGeneratorDocRequestModel;
import mobile.banking.rest.entity.DepositBillStructureModel;
import mobile.banking.rest.entity.DepositBillStructureRequestModel;
import mobile.banking.rest.entity.UserInfo;
import o.BillNumberGeneratorDocRequest;
import o.DepositBillStructureRequest;
import o.OrganizationListRequest;

public class SpecialOrganizationViewModel extends BaseViewModel {
	/////////////////////////////////////////////////////////VARIABLE/////////////////////////////////////////////////////////

	public MutableLiveData<Resource<ArrayList<OrganizationListResponseModel>>> organizationList = new MutableLiveData<>();
	/**
	 * Written by DepositBillListCallback after loadBillStructure.
	 */
	public MutableLiveData<Resource<ArrayList<DepositBillStructureResponseModel>>> depositBillStructureList = new MutableLiveData<>();
	/**
	 * Written by BillNumberCallback after submitBill.
	 */
	public MutableLiveData<Resource<BillNumberGeneratorDocResponseModel>> billNumberGeneratorDoc = new MutableLiveData<>();
	/**
	 * Written by TransferMoneyCallback with a SUCCESS or ERROR Resource.
	 */
	public MutableLiveData<Resource<TransferMoneyWithModelResponseModel>> transferMoneyResult = new MutableLiveData<>();

	/////////////////////////////////////////////////////////VARIABLE/////////////////////////////////////////////////////////

	/////////////////////////////////////////////////////////METHOD/////////////////////////////////////////////////////////

	public SpecialOrganizationViewModel(Application application) {
		super(application);
	}

	// Returns the stored organizations whose name or deposit number contains the search text
	public static ArrayList<DepositItem> searchOrganizations(String toLowerCase) {
		// Built fresh on every call, so callers may change the result freely.
		ArrayList<DepositItem> list = new ArrayList<>();
		try {
			// Null until an organization list has loaded; in that case the empty list is returned.
			ArrayList<OrganizationListResponseModel> organizations = AppSessionManager.getOrganizations();
			if (organizations != null) {
				for (int i = 0; i < organizations.size(); i++) {
					OrganizationListResponseModel model = organizations.get(i);
					// A null or empty search keeps every entry. Otherwise the name is lowercased
					// with the device locale and dots are removed from the deposit number; the
					// search text itself is used as given. For example, "12.34" becomes "1234", so
					// a search for "23" matches it.
					if (toLowerCase == null || toLowerCase.equals("")|| model.getName().toLowerCase(Locale.getDefault()).contains(toLowerCase) ||
							(model.getDepositNumber().replace(".","").contains(toLowerCase))) {

						// Each code is parsed twice with Integer.parseInt. A non-numeric code
						// throws, the catch ends the loop, and the entries collected so far are
						// returned.
						DepositItem deposit = new DepositItem(Integer.parseInt(model.getCode()),
								model.getName(), model.getDepositNumber(),
								ConstantsProvider.getEmptyValue(), 0, model, "", Integer.parseInt(model.getCode()));
						list.add(deposit);

					}
				}
			}
		} catch (Exception e) {
			String message = e.getMessage();
			ErrorLogger.logException();
		}
		return list;
	}


	// ---- the requests of SpecialOrganizationActivity ----

	/** Asks the server for the organizations (the answer reaches organizationList through OrganizationListCallback). */
	public void retry() {
		// Each call sends a new request with a new callback. A successful reply adds the extra
		// entry again and replaces the saved session list.
		new OrganizationListRequest().send(new UserInfo().getMessagePayloadAsJSON(), new OrganizationListCallback(this),
				GeneralActivity.currentActivity, true);
	}

	/** Asks for the fields of the organization's deposit (the answer reaches depositBillStructureList). */
	public void loadBillStructure(String depositNumber) {
		// The payload nests a DepositBillStructureModel, which holds only the deposit number,
		// inside the request model.
		DepositBillStructureModel model = new DepositBillStructureModel();
		model.setDepositNumber(depositNumber);
		DepositBillStructureRequestModel request = new DepositBillStructureRequestModel();
		request.setDepositBillStructureModel(model);
		new DepositBillStructureRequest().send(request.getMessagePayloadAsJSON(), new DepositBillListCallback(this),
				GeneralActivity.currentActivity, true);
	}

	/** Sends the filled fields for a payment id (the answer reaches billNumberGeneratorDoc). */
	public void submitBill(BillNumberGeneratorDocRequestModel request) {
		// The caller builds the full request model; this method only sends its JSON payload and
		// routes the reply to billNumberGeneratorDoc.
		new BillNumberGeneratorDocRequest().send(request.getMessagePayloadAsJSON(), new BillNumberCallback(this),
				GeneralActivity.currentActivity, true);
	}

	/////////////////////////////////////////////////////////METHOD/////////////////////////////////////////////////////////
}
