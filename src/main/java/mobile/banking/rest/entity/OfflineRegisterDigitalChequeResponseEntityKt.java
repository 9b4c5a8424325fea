/*
 * Converts an offline digital cheque book registration response into the UI model used for
 * registration results. It copies the deposit number, page count and id, looks up the IBAN-style
 * Sheba number from the deposit matching that number, and formats the creation time with the
 * default date pattern.
 */
package mobile.banking.rest.entity;

import mobile.banking.entity.Deposit;
import mobile.banking.model.RegisterDigitalChequeBookUiModel;

import mobile.banking.util.DateFormatter;
import o.DepositMapper;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineRegisterDigitalChequeResponseEntityKt {
    public static final RegisterDigitalChequeBookUiModel asUiModel(OfflineRegisterDigitalChequeResponseEntity offlineRegisterDigitalChequeResponseEntity) {
        String str;
        String formatDateTime;
        // Fails fast with a Kotlin null-check error when the entity itself is null; its fields may
        // still be null.
        Intrinsics.checkNotNullParameter(offlineRegisterDigitalChequeResponseEntity, "");
        String depositNumber = offlineRegisterDigitalChequeResponseEntity.getDepositNumber();
        Integer notebookPageCount = offlineRegisterDigitalChequeResponseEntity.getNotebookPageCount();
        String depositNumber2 = offlineRegisterDigitalChequeResponseEntity.getDepositNumber();
        // The Sheba number stays null when the response has no deposit number or when
        // DepositMapper finds no deposit with that number.
        if (depositNumber2 != null) {
            DepositMapper depositMapper = DepositMapper.INSTANCE;
            Deposit depositByNumber = DepositMapper.getDepositByNumber(depositNumber2);
            if (depositByNumber != null) {
                str = depositByNumber.getShebaNumber();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        Long id = offlineRegisterDigitalChequeResponseEntity.getId();
        String creationDateTime = offlineRegisterDigitalChequeResponseEntity.getCreationDateTime();
        // A missing creation time yields a null date rather than a formatting call.
        if (creationDateTime != null) {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            DateFormatter dateFormatter2 = DateFormatter.INSTANCE;
            formatDateTime = DateFormatter.formatDateTime(creationDateTime, DateFormatter.getDefaultPattern(), true);
        } else {
            formatDateTime = null;
        }
        // Only five values are supplied here, unlike the online mapper, which fills the model's
        // owner and signer fields too.
        return new RegisterDigitalChequeBookUiModel(depositNumber, notebookPageCount, str, id, formatDateTime, 192);
    }
}
