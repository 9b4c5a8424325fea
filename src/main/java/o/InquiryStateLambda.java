/*
 * Drives the screen from each inquiry Resource by its status. LOADING puts the ok button into its
 * progress state with no label. SUCCESS reads the first inquiry result: if it reports success, the
 * view model takes the answer and the preview opens; otherwise the result's message, or a
 * server-error string, is shown. After either outcome the Continue button is restored. ERROR
 * restores the button and shows the error's message or the resource's message, and any other
 * status changes nothing.
 */
package o;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import support.ActionButtonBinding;
import support.FragmentDigitalChequeCashingBasicInformationBinding;
import support.Resource;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;

final class InquiryStateLambda extends Lambda implements Function1 {
    private DigitalChequeCashingBasicInformationFragment fragment;

    InquiryStateLambda(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        super(1);
        this.fragment = digitalChequeCashingBasicInformationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<PichakChequeInquiryResultResponseEntity> inquiryChequeResultList;
        PichakChequeInquiryResultResponseEntity pichakChequeInquiryResultResponseEntity;
        Resource resource = (Resource) obj;
        Resource.Status status = resource.status;
        FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding = null;
        // The switch is on the Resource status enum; any value not listed falls to default and
        // leaves the screen unchanged.
        switch (status) {
            case LOADING:
                DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment = this.fragment;
                FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding2 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment);
                if (fragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragmentBinding = fragmentBinding2;
                }
                ActionButtonBinding linearProgressLayout = fragmentBinding.okButton;
                Intrinsics.checkNotNullExpressionValue(linearProgressLayout, "");
                // A null label with the progress flag set turns the button into its progress form
                // while the inquiry runs.
                digitalChequeCashingBasicInformationFragment.setupButton(linearProgressLayout, null, true);
                break;
            case SUCCESS:
                PichakChequeInquiryResponseEntity pichakChequeInquiryResponseEntity = (PichakChequeInquiryResponseEntity) resource.data;
                // Only the first entry of the result list is checked. If the data, the list or
                // that entry is null, for example when the list is empty and getOrNull returns
                // null, nothing is shown and the code goes straight on to restore the button.
                if (!(pichakChequeInquiryResponseEntity == null || (inquiryChequeResultList = pichakChequeInquiryResponseEntity.getInquiryChequeResultList()) == null || (pichakChequeInquiryResultResponseEntity = (PichakChequeInquiryResultResponseEntity) CollectionsKt.getOrNull((List) inquiryChequeResultList, 0)) == null)) {
                    DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment2 = this.fragment;
                    Boolean success = pichakChequeInquiryResultResponseEntity.getSuccess();
                    Boolean bool = Boolean.TRUE;
                    // areEqual treats a null success the same as false, so both show the error
                    // message.
                    if (Intrinsics.areEqual(success, bool)) {
                        DigitalChequeCashingViewModel baseViewModel = digitalChequeCashingBasicInformationFragment2.getViewModel();
                        if (baseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            baseViewModel = null;
                        }
                        DigitalChequeCashingViewModel digitalChequeCashingViewModel = baseViewModel;
                        // The view model takes the answer into the request (applyInquiry, as the
                        // built twin does) before the preview opens.
                        digitalChequeCashingViewModel.applyInquiry((PichakChequeInquiryResponseEntity) resource.data);
                        // Navigation starts before the button is reset below, so the reset runs on
                        // this fragment as it leaves.
                        DigitalChequeCashingBasicInformationFragment.navigateToPreview(digitalChequeCashingBasicInformationFragment2);
                    } else {
                        String message = pichakChequeInquiryResultResponseEntity.getMessage();
                        // When the result carries no message, the server_error string is used in
                        // its place.
                        if (message == null) {
                            message = digitalChequeCashingBasicInformationFragment2.getString(mob.banking.android.R.string.server_error);
                            Intrinsics.checkNotNullExpressionValue(message, "");
                        }
                        digitalChequeCashingBasicInformationFragment2.showError(message);
                    }
                }
                // This step runs for every SUCCESS value, whichever branch above was taken, so the
                // button never stays in its progress state.
                DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment3 = this.fragment;
                FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding3 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment3);
                if (fragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragmentBinding = fragmentBinding3;
                }
                ActionButtonBinding linearProgressLayout2 = fragmentBinding.okButton;
                Intrinsics.checkNotNullExpressionValue(linearProgressLayout2, "");
                digitalChequeCashingBasicInformationFragment3.setupButton(linearProgressLayout2, this.fragment.getString(mob.banking.android.R.string.cmd_continue), false);
                break;
            case ERROR:
                DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment4 = this.fragment;
                FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding4 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment4);
                if (fragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    fragmentBinding4 = null;
                }
                ActionButtonBinding linearProgressLayout3 = fragmentBinding4.okButton;
                Intrinsics.checkNotNullExpressionValue(linearProgressLayout3, "");
                digitalChequeCashingBasicInformationFragment4.setupButton(linearProgressLayout3, this.fragment.getString(mob.banking.android.R.string.cmd_continue), false);
                // The message from resource.error is preferred when an error object is present;
                // otherwise resource.message is shown.
                this.fragment.showError(resource.error != null ? resource.error.getErrorMessage() : resource.message);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
