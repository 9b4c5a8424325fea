package mobile.banking.activity.request;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.CardTransactionEntity;
import mobile.banking.entity.Entity;

import unnamed.MciBillRequestData;
import unnamed.RequestData;
import unnamed.RequestHandler;
import exception.ServiceException;
import service.ServiceLocator;

public class MCIBillRequest extends CardTransactionActivity {

    public String mobileNumber;

    @Override
    protected String getRequestType() {
        return null;
    }

    @Override
    protected RequestHandler getTransactionInfo() {
        // The handler comes from the shared ServiceLocator instance.
        return ServiceLocator.getInstance().getRequestHandler();
    }

    @Override
    protected void initContent() {
        prepareScreen();
        startTransaction();
    }

    @Override
    protected String validateInput() {
        // Null and empty input get their own alert, bill_Alert5, separate from the format alert.
        if (mobileNumber == null || mobileNumber.length() <= 0) {
            return GeneralActivity.currentActivity.getString(R.string.bill_Alert5);
        }
        // The number must be exactly 11 characters and start with "09", e.g. "09123456789". Only
        // length and prefix are checked here.
        if (mobileNumber.length() != 11 || !mobileNumber.startsWith("09")) {
            return GeneralActivity.currentActivity.getString(R.string.bill_Alert4);
        }
        return validateTransaction();
    }

    @Override
    protected RequestData createRequestObject() {
        // The mobile number is copied when the request object is created, so it must be assigned
        // before then.
        MciBillRequestData requestData = new MciBillRequestData();
        requestData.setMobileNumber(mobileNumber);
        return requestData;
    }

    @Override
    protected Entity createEntity() {
        return new CardTransactionEntity();
    }

    @Override
    protected void processRequest() throws ServiceException {

        super.processRequest();
    }
}
