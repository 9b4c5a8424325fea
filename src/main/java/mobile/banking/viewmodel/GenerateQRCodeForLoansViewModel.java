/*
 * Turns the loan data held in loanModel into a QR code bitmap for the screen. generateQrCode
 * validates the amount on the caller's thread and posts an alert text to messageLiveData if the
 * check fails. Otherwise it launches a coroutine on the IO dispatcher in the view-model scope. The
 * coroutine serializes loanModel with Gson, passes the JSON through StringCodec.encode and draws
 * it with QrCodeUtil, reporting LOADING, then SUCCESS or ERROR, on qrCodeLiveData. Until a caller
 * sets loanModel's amount, every call stops at the missing-amount alert.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;
import mobile.banking.model.QRCodeLoanModel;

import o.BaseViewModel;
import o.NoOpLogger;
import o.QrCodeUtil;
import support.Resource;
import o.StringCodec;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import javax.inject.Inject;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GenerateQRCodeForLoansViewModel extends BaseViewModel {
    /**
     * Receives only validation alerts; success and drawing failures go to qrCodeLiveData instead.
     */
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Starts with all five fields null, so validateLoanModel rejects it until the screen writes an
     * amount into this public field.
     */
    public QRCodeLoanModel loanModel = new QRCodeLoanModel(null, null, null, null, null);
    /**
     * Carries LOADING with no data, SUCCESS with the bitmap, or ERROR with the localized failure
     * text.
     */
    public final MutableLiveData<Resource<Bitmap>> qrCodeLiveData = new MutableLiveData<>();
    /** True while the QR code is being made (the screen shows its progress). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    @Inject
    public GenerateQRCodeForLoansViewModel(Application application) {
        super(application);
    }

    /**
     * An exception thrown while validating or launching is turned into an ERROR resource here
     * rather than propagated to the caller.
     */
    public final void generateQrCode() {
        try {
            Pair<Boolean, String> validationResult = validateLoanModel();
            if (validationResult.getFirst().booleanValue()) {
                // Failures inside the job reach the base view model's exception handler, joined to
                // the IO dispatcher, not the catch below.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(this),
                        Dispatchers.getIO().plus(getExceptionHandler()),
                        CoroutineStart.DEFAULT,
                        new GenerateQrCodeJob(this, null)
                );
                return;
            }

            // Falls back to the unknown-code text when the pair has no message, although every
            // failing path of validateLoanModel supplies one.
            messageLiveData.postValue(
                    validationResult.getSecond() != null ? validationResult.getSecond() : getApplication().getString(R.string.message_CodeUnknown)
            );
        } catch (Exception e) {
            qrCodeLiveData.postValue(new Resource<>(Resource.Status.ERROR, null, getApplication().getString(R.string.generate_qr_code_for_loans_error)));
        }
    }

    /**
     * Coroutine body with arity 2 to match Function2(scope, continuation); it has no suspension
     * point and finishes in a single invokeSuspend call.
     */
    private static final class GenerateQrCodeJob extends SuspendLambda implements Function2<Object, Object, Object> {
        private int label;
        private GenerateQRCodeForLoansViewModel viewModel;

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // create builds a fresh job bound to the same view model, which is then run with Unit
            // as its input.
            return ((GenerateQrCodeJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        GenerateQrCodeJob(GenerateQRCodeForLoansViewModel viewModel, Continuation<? super GenerateQrCodeJob> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation create(Object scope, Continuation continuation) {
            return (Continuation) (new GenerateQrCodeJob(this.viewModel, continuation));
        }

        @Override
        public final Object invokeSuspend(Object result) {
            try {
                // A failed result carries the exception of the previous step
                if (result instanceof kotlin.Result.Failure) {
                    throw ((kotlin.Result.Failure) result).exception;
                }

                this.viewModel.qrCodeLiveData.postValue(new Resource<>(Resource.Status.LOADING, null, null));
                this.viewModel.loading.postValue(true);

                // A null model yields an empty string, which is still encoded and drawn.
                String jsonLoanModel = this.viewModel.loanModel != null ? (new Gson()).toJson(this.viewModel.loanModel) : "";
                String encodedModel = StringCodec.encode(jsonLoanModel);

                // Receives the encoded text and 300; a null return is treated as a drawing failure
                // below.
                Bitmap bitmap = QrCodeUtil.createQrCode(encodedModel, 300);

                // loading is cleared on both branches; an exception before this point skips both
                // and leaves loading at true.
                if (bitmap != null) {
                    this.viewModel.qrCodeLiveData.postValue(new Resource<>(Resource.Status.SUCCESS, bitmap, null));
                    this.viewModel.loading.postValue(false);
                } else {
                    this.viewModel.qrCodeLiveData.postValue(new Resource<>(Resource.Status.ERROR, null, this.viewModel.getApplication().getString(R.string.generate_qr_code_for_loans_error)));
                    this.viewModel.loading.postValue(false);
                }
                return Unit.INSTANCE;

            } catch (Throwable throwable) {
                // Rethrown unchecked so the coroutine fails and the launch's exception handler
                // receives the original throwable.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Returns (true, null) only for a non-empty amount other than exactly "0". For example, null
     * or "" gives loan_Alert9 and "0" gives loan_Alert8, while "00" passes. Any exception gives
     * false with the unknown-code text.
     */
    private Pair<Boolean, String> validateLoanModel() {
        try {
            String am = (loanModel != null) ? loanModel.getAm() : null;

            if (am == null || am.length() == 0) {
                return new Pair<>(false,
                        getApplication().getString(R.string.loan_Alert9));
            }

            if ("0".equals(am)) {
                return new Pair<>(false,
                        getApplication().getString(R.string.loan_Alert8));
            }

            return new Pair<>(true, null);
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
            return new Pair<>(false,
                    getApplication().getString(R.string.message_CodeUnknown));
        }
    }

}
