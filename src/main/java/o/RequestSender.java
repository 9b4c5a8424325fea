package o;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterResponseModel;

/**
 * Written for the build from its caller (SayadChequeRegisterPreviewViewModel, constructed with the
 * application): sends the Sayad cheque registration (a SayadChequeRegisterRequestModel as JSON, its list of
 * cheques to issue) and hands the callback the list of SayadChequeRegisterResponseModel of the answer, one a
 * cheque; a failure reaches it as its error text.
 */
public class RequestSender extends BaseRequest {

    public RequestSender(Application application) {
        this.context = application;
    }

    @Override
    protected String getUrl() {
        return super.getUrl() + "/sayad/cheque/register";
    }

    @Override
    protected void onResponse(String response) {
        ArrayList<SayadChequeRegisterResponseModel> answers = gson.fromJson(response,
                new TypeToken<ArrayList<SayadChequeRegisterResponseModel>>() { }.getType());
        listener.onSuccess(answers);
    }
}
