/*
 * Rebuilds a PIN-change request body with oldPin and newPin replaced by their RSA-encrypted forms,
 * using a public key read from shared preferences or the built-in fallback. The body is read as
 * text, parsed as JSON, both values are encrypted with the same key and written back, and the
 * result is sent as UTF-8 JSON. Any exception on the way yields a body of "{}" instead.
 */
package common;

import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class PinChangeBodyEncryptor extends RequestBodyEncryptor {
    @Override
    public final RequestBody encryptBody(Request request) {
        try {
            // Opens the "mb_pref_name" preferences in private mode (0) only once and keeps them in
            // the shared PreferencesHolder field for later calls.
            if (PreferencesHolder.preferences == null) {
                PreferencesHolder.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
            }
            SharedPreferences preferences = PreferencesHolder.preferences;
            String publicKey = preferences.getString("defaultCardPublicKeyValue", (String) null);
            // Falls back to the bundled public key when none is stored
            if (publicKey == null) {
                publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB";
            }
            KtNetworkFactory ktNetworkFactory = KtNetworkFactory.getInstance;
            String bodyText = KtNetworkFactory.bodyToString(request);
            JSONObject json = bodyText != null ? new JSONObject(bodyText) : null;
            // getString throws JSONException when a key is absent, so a body without oldPin or
            // newPin ends in the catch and becomes "{}".
            String oldPin = json != null ? json.getString("oldPin") : null;
            String newPin = json != null ? json.getString("newPin") : null;
            String encryptedOldPin = oldPin != null ? RsaEncryptor.encrypt(oldPin, publicKey) : null;
            String encryptedNewPin = newPin != null ? RsaEncryptor.encrypt(newPin, publicKey) : null;
            // Only these two keys are overwritten; every other field of the body passes through
            // unchanged.
            if (json != null) {
                json.put("oldPin", (Object) encryptedOldPin);
            }
            if (json != null) {
                json.put("newPin", (Object) encryptedNewPin);
            }
            // When the body text was null, json is null and String.valueOf gives the text "null"
            // as the body.
            return RequestBody.Companion.create(String.valueOf(json), MediaType.Companion.parse("application/json; charset=utf-8"));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(ClassNames.forClass(getClass()).tag());
            sb.append(":Encryption exception");
            sb.append(e.getMessage());
            NoOpLogger.logError();
            // The fallback body is an empty JSON object with the same media type.
            return RequestBody.Companion.create("{}", MediaType.Companion.parse("application/json; charset=utf-8"));
        }
    }
}
