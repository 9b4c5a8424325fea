/*
 * Converts an online digital cheque book registration response into the registration UI model. The
 * caller supplies the deposit number, while the page count, IBAN, core request id, formatted
 * request time, owners and signers come from the response.
 */
package mobile.banking.rest.entity;

import mobile.banking.model.RegisterDigitalChequeBookUiModel;

import mobile.banking.util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterDigitalChequeResponseEntityKt {
    /**
     * The str argument is not checked for null and is placed first in the model as the deposit
     * number.
     */
    public static final RegisterDigitalChequeBookUiModel asUiModel(RegisterDigitalChequeResponseEntity registerDigitalChequeResponseEntity, String str) {
        String formatDateTime;
        Intrinsics.checkNotNullParameter(registerDigitalChequeResponseEntity, "");
        Integer pageCount = registerDigitalChequeResponseEntity.getPageCount();
        String iban = registerDigitalChequeResponseEntity.getIban();
        String coreRequestId = registerDigitalChequeResponseEntity.getCoreRequestId();
        String requestDateTime = registerDigitalChequeResponseEntity.getRequestDateTime();
        // A null request time gives a null formatted date.
        if (requestDateTime != null) {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            DateFormatter dateFormatter2 = DateFormatter.INSTANCE;
            formatDateTime = DateFormatter.formatDateTime(requestDateTime, DateFormatter.getDefaultPattern(), true);
        } else {
            formatDateTime = null;
        }
        // The core request id fills the slot that the offline mapper fills with its numeric id,
        // and the fifth argument is left null.
        return new RegisterDigitalChequeBookUiModel(str, pageCount, iban, coreRequestId, null, formatDateTime, registerDigitalChequeResponseEntity.getAccountOwners(), registerDigitalChequeResponseEntity.getSigners());
    }
}
