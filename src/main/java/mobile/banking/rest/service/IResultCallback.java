/*
 * Parcelable callback that reports one typed success result or one typed error.
 */
package mobile.banking.rest.service;

import android.os.Parcelable;

public interface IResultCallback<T, E> extends Parcelable {

    void onSuccess(T resultData);

    void onFailure(E errorResult);

}
