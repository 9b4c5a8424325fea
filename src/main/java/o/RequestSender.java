package o;

import android.app.Application;

/**
 * The name under which SayadChequeRegisterPreviewViewModel sends the Sayad cheque registration: the first
 * commit's register answer handler, RegisterChequeCallback (endpoint register-cheque), which hands the callback
 * the answer's list of SayadChequeRegisterResponseModel, one a cheque, and keeps the registered cheque's report
 * for the Sayad register report list; a failure reaches the callback as its error text.
 */
public class RequestSender extends RegisterChequeCallback {

    public RequestSender(Application application) {
        super(application);
    }
}
