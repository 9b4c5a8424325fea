/*
 * Backs a login step that shows the phone number in a styled message and submits an authorization
 * choice. The constructor reads the navigation model from saved state, or builds a default one,
 * and then builds the message from it once. dispatch records each UI action as the current state
 * and, for a Navigate action, sets the authentication type on that navigation model. handleIntent
 * reacts only to Submit events: it launches a submit action with the interactor and passes that
 * action, with the event, to handleResult.
 */
package mobile.banking.presentation.account.login.ui.authorization_type;

import android.app.Application;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mob.banking.android.R;
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel;

import o.AppColors;
import o.AuthenticationType;
import o.AuthorizationInteractor;
import o.AuthorizationUiAction;
import o.AuthorizationViewEvent;
import o.BaseViewModel;
import o.ExecuteSubmitAction;
import o.StateHolder;
import o.UiAction;
import o.ViewEvent;
import o.ViewModelScope;

public final class AuthorizationTypeViewModel extends BaseViewModel {
    public final boolean isBackEnabled;
    public final boolean isSubmitEnabled;
    public final DepositLoginNavigationModel navigationModel;
    public final Application application;
    private final AuthorizationInteractor authorizationInteractor;
    /**
     * Built once in the constructor, so a later change to the phone number in navigationModel does
     * not update it.
     */
    public final AnnotatedString message;

    @Inject
    public AuthorizationTypeViewModel(final Application application,
                                      final SavedStateHandle clientSavedStateHandle,
                                      final AuthorizationInteractor authorizationInteractor) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(clientSavedStateHandle, "");
        Intrinsics.checkNotNullParameter(authorizationInteractor, "");

        this.application = application;
        this.authorizationInteractor = authorizationInteractor;
        // When saved state has no entry under this key, falls back to a new model with every field
        // argument null, so navigationModel is set in both cases.
        this.navigationModel = clientSavedStateHandle.get("depositLoginNavigationKey") == null
                ? new DepositLoginNavigationModel(null, null, null, null,
                null, null, null, null,
                511)
                : clientSavedStateHandle.get("depositLoginNavigationKey");
        this.isSubmitEnabled = true;
        this.isBackEnabled = true;
        // Must run after application and navigationModel are assigned, because message() reads
        // both.
        this.message = message();
    }

    private final AnnotatedString message() {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // String.valueOf turns a null phone number into the text "null" rather than failing.
        String string = this.application.getString(R.string.loginAuthenticationMessageWithPhoneNumberPlaceHolder, String.valueOf(this.navigationModel.phoneNumber));
        Intrinsics.checkNotNullExpressionValue(string, "");
        builder.append(string);
        // Bold span covering the quoted phone number
        int quoteStart = StringsKt.indexOf((CharSequence) string, (char) 8220, 0, false);
        // The bold span is added only when char 8220 is found. It starts at that char, spans the
        // phone number length plus one, and is clamped to the string end. For example, with the
        // char at index 10 and phone "12345", the span runs from 10 to min(length, 16); with a
        // null phone it covers only the char itself.
        if (quoteStart >= 0) {
            builder.addStyle(new SpanStyle(AppColors.INSTANCE.getPrimaryColor(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), quoteStart, Math.min(string.length(), quoteStart + (this.navigationModel.phoneNumber != null ? this.navigationModel.phoneNumber.length() : 0) + 1));
        }
        // Medium weight, transparent span on the first 'a'
        builder.addStyle(new SpanStyle(Color.Companion.getTransparent_0d7_KjU(), 0L, FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), StringsKt.indexOf((CharSequence) string, 'a', 0, false), StringsKt.indexOf((CharSequence) string, 'a', 0, false) + 1);
        return builder.toAnnotatedString();
    }

    @Override
    public final void dispatch(final UiAction uiAction) {
        // The cast comes before the null check, so any other UiAction type fails with a
        // ClassCastException.
        AuthorizationUiAction authorizationUiAction = (AuthorizationUiAction) uiAction;
        Intrinsics.checkNotNullParameter(authorizationUiAction, "");
        ((StateHolder) this.uiState).setValue((Object) authorizationUiAction);
        // Changes navigationModel in place after the new state is set; message is not rebuilt.
        if (authorizationUiAction instanceof AuthorizationUiAction.Navigate) {
            this.navigationModel.authenticationType = AuthenticationType.CoreSelfAuthentication;
        }
    }

    public final void handleIntent(final AuthorizationViewEvent authorizationViewEvent) {
        Intrinsics.checkNotNullParameter(authorizationViewEvent, "");
        // Events other than Submit are ignored.
        if (authorizationViewEvent instanceof AuthorizationViewEvent.Submit) {
            handleResult((ViewEvent) authorizationViewEvent,
                    ViewModelScope.launch(new ExecuteSubmitAction(this.authorizationInteractor, (AuthorizationViewEvent.Submit) authorizationViewEvent, null)));
        }
    }

    /**
     * State held before any action is dispatched.
     */
    @Override
    public final UiAction getInitialState() {
        return (UiAction) AuthorizationUiAction.Initial.INSTANCE;
    }
}
