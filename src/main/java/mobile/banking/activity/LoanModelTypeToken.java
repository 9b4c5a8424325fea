/*
 * Gson type token for QRCodeLoanModel, used to parse scanned loan QR payloads.
 */
package mobile.banking.activity;

import com.google.gson.reflect.TypeToken;

import mobile.banking.model.QRCodeLoanModel;

public final class LoanModelTypeToken extends TypeToken<QRCodeLoanModel> {
}
