/*
 * Holds a context and a ceiling transfer request model in public fields of an observable object,
 * so data-binding layouts can read them.
 */
package o;

import android.content.Context;

import androidx.databinding.BaseObservable;

import mobile.banking.rest.entity.CeilingTransferRequestModel;

public final class CeilingTransferRequestViewModel extends BaseObservable {
    public CeilingTransferRequestModel request;
    public Context context;

    public CeilingTransferRequestViewModel(Context context, CeilingTransferRequestModel request) {
        this.request = request;
        this.context = context;
    }
}
