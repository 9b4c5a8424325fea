/*
 * Forwards every click to AuthenticationActivity.handleClick with the activity given at
 * construction; the clicked view itself is not passed on.
 */
package common;

import android.view.View;

import mobile.banking.activity.AuthenticationActivity;

public final class AuthenticationClickListener  implements View.OnClickListener {

    private AuthenticationActivity activity;

    public AuthenticationClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AuthenticationActivity.handleClick(activity);
    }
}
