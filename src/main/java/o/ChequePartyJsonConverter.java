/*
 * Converts cheque receiver and signer lists to and from JSON text with Gson, with one pair of
 * static methods for each list type. Null or empty text reads back as a new empty list, and a null
 * list writes as an empty string. So a null list that is stored and read again comes back empty
 * rather than null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.database.entity.chakad.DigitalChequeReceiversModel;
import mobile.banking.database.entity.chakad.DigitalChequeSignersModel;

public final class ChequePartyJsonConverter {

    /**
     * The methods are static, so this instance is not needed to call them.
     */
    public static final ChequePartyJsonConverter INSTANCE = new ChequePartyJsonConverter();

    private ChequePartyJsonConverter() {
    }


    public static final ArrayList<DigitalChequeReceiversModel> receiversFromJson(String value) {
        if (value == null || value.length() == 0) {
            ArrayList<DigitalChequeReceiversModel> arrayList = new ArrayList<>();
            return arrayList;
        }
        // The TypeToken subclass keeps the element type at runtime, so Gson builds
        // DigitalChequeReceiversModel objects rather than generic maps.
        return (ArrayList) new Gson().fromJson(value, new TypeToken<ArrayList<DigitalChequeReceiversModel>>() {
        }.getType());
    }

    public static final String receiversToJson(ArrayList<DigitalChequeReceiversModel> fromInternal) {
        return fromInternal == null ? "" : new Gson().toJson(fromInternal);
    }

    public static final ArrayList<DigitalChequeSignersModel> signersFromJson(String value) {
        if (value == null || value.length() == 0) {
            ArrayList<DigitalChequeSignersModel> arrayList = new ArrayList<>();
            return arrayList;
        }
        return (ArrayList) new Gson().fromJson(value, new TypeToken<ArrayList<DigitalChequeSignersModel>>() {
        }.getType());
    }

    public static final String signersToJson(ArrayList<DigitalChequeSignersModel> fromInternal) {
        return fromInternal == null ? "" : new Gson().toJson(fromInternal);
    }

}
