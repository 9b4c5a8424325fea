package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import core.RequestListenerHolder;
import mobile.banking.request.MergingAuthenticateWithTokenRequest;
import mobile.banking.request.MergingAuthenticateWithUsernameRequest;
import mobile.banking.request.MergingWithTokenRequest;
import mobile.banking.request.MergingWithUsernameRequest;
import o.BaseViewModel;
import o.GroupResult;
import o.RequestData;

/**
 * Strings go to errorMessage, failure and text. GroupResult goes to groups, group and groupData.
 * RequestData goes to requestData and result.
 */
public class MergingBanksViewModel extends BaseViewModel {

    public MutableLiveData<GroupResult> groups = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<RequestData> requestData = new MutableLiveData<>();

    public MutableLiveData<GroupResult> group = new MutableLiveData<>();

    public MutableLiveData<String> failure = new MutableLiveData<>();
    public MutableLiveData<RequestData> result = new MutableLiveData<>();
    public MutableLiveData<GroupResult> groupData = new MutableLiveData<>();
    public MutableLiveData<String> text = new MutableLiveData<>();

    public MergingBanksViewModel(Application application) {
        super(application);
    }

    /**
     * The merging steps (MergingBanksActivity): each sends its request over the transaction channel and names who
     * gets the answer (core.RequestListenerHolder.listener). Signing in to the other bank with its token: failures
     * to failure, the answer to group.
     */
    public void authWithToken(MergingAuthenticateWithTokenRequest request) {
        RequestListenerHolder.listener = new MergingBanksViewModel$1(this);
        request.send();
    }

    /** Signing in to the other bank with its user name and password: the answer to result, failures to failure. */
    public void authWithPassword(MergingAuthenticateWithUsernameRequest request) {
        RequestListenerHolder.listener = new MergingCreateUserCallback(this);
        request.send();
    }

    /** Asking the other bank for a password with its user name (the merge by user name): as authWithPassword. */
    public void generatePassword(MergingWithUsernameRequest request) {
        RequestListenerHolder.listener = new MergingCreateUserCallback(this);
        request.send();
    }

    /** Merging with the token that the other bank gave, for the bank of that code: failures to errorMessage, the answer to groups. */
    public void merge(String token, String bankCode) {
        MergingWithTokenRequest request = new MergingWithTokenRequest();
        request.requestToken = token;
        request.setBankCode(bankCode);
        RequestListenerHolder.listener = new MergingBanksViewModel$4(this);
        request.send();
    }
}
