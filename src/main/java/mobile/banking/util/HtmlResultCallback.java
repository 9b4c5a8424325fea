/*
 * Keeps a successful string result as AppState.htmlCache; null results and failures leave the
 * cache as it was. The cast in onSuccess sits outside the try, so a non-String result throws
 * ClassCastException to the caller.
 */
package mobile.banking.util;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;

class HtmlResultCallback implements IResultCallback {

    public HtmlResultCallback(){
    }

    public int describeContents() {
        return 0;
    }

    public void onFailure(Object arg0) {
        String msg = (String) arg0;
    }

    public void onSuccess(Object arg0) {
        String object = (String) arg0;
        try {
            if (object != null){
                state.AppState.htmlCache = object;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    public void writeToParcel(Parcel arg0, int arg1) {
    }

}
