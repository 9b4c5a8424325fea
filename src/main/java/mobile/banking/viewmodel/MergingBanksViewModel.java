package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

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
}
