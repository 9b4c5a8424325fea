package mobile.banking.activity;

import java.util.List;

import mobile.banking.util.ActivationMessageUtil;

/**
 * For its caller (MCIBillInformationFragment: ContactSelectListener(contacts, 1) handed to the
 * mobile number field's suggestions, mobile.banking.adapter.AutoCompleteAdapter): what a picked contact puts in the
 * field; kind 1, a mobile number field, takes the number in its local form.
 */
public final class ContactSelectListener {
    private final List<String> contacts;
    private final int kind;

    public ContactSelectListener(List<String> contacts, int kind) {
        this.contacts = contacts;
        this.kind = kind;
    }

    public String onContactSelected(String contact) {
        if (kind == 1 && contacts.contains(contact)) {
            return ActivationMessageUtil.normalizeMobileNumber(contact, true);
        }
        return contact;
    }
}
