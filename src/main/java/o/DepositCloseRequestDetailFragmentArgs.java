package o;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import mobile.banking.rest.entity.DepositCloseResponseModel;

/**
 * For its caller (o.DepositCloseRequestDetailFragment): the arguments of a deposit closing
 * request's details, as the navigation plugin would make them; o.DepositActions.ShowRequestDetail puts the request
 * under "response".
 */
public final class DepositCloseRequestDetailFragmentArgs implements NavArgs {
    public final DepositCloseResponseModel response;

    private DepositCloseRequestDetailFragmentArgs(DepositCloseResponseModel response) {
        this.response = response;
    }

    public static DepositCloseRequestDetailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DepositCloseRequestDetailFragmentArgs.class.getClassLoader());
        return new DepositCloseRequestDetailFragmentArgs(bundle.getParcelable("response"));
    }
}
