package entity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;

/**
 * For its caller (SpecialOrganizationActivity.prepareTransaction, which writes an
 * organization's key/value rows into BillPaymentReport.billKeyValuesJson with Gson): the Gson type of that list.
 * The report it is made for is not needed to name the type.
 */
public final class BillKeyValueListType extends TypeToken<ArrayList<BillNumberGeneratorKeyValuesModel>> {
    public BillKeyValueListType(BillPaymentReport report) {
    }
}
