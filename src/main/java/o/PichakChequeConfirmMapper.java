/*
 * Fixes SayadBaseMapper to PichakChequeConfirmReport and PichakChequeInquiryResultResponseEntity,
 * passing the given Context straight to the base constructor.
 */
package o;

import android.content.Context;

import mobile.banking.database.entity.sayad.PichakChequeConfirmReport;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;

public final class PichakChequeConfirmMapper extends SayadBaseMapper<PichakChequeConfirmReport, PichakChequeInquiryResultResponseEntity> {
    public PichakChequeConfirmMapper(Context context) {
        super(context);
    }
}
