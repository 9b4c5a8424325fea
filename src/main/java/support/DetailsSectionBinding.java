package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import mob.banking.android.R;

/**
 * For its caller (RegisterPromissoryDetailsInformationFragment's receiver section, an included
 * layout): the natural/legal person radios, the national code and mobile (natural) or national id and fixed line (legal),
 * the receiver's name and address, and the other participant's fields with the box that shows them.
 */
public class DetailsSectionBinding {
    public final View root;
    public final RadioButton naturalPersonRadio;
    public final RadioButton legalPersonRadio;
    public final CheckBox showFieldsCheckBox;
    public final View otherParticipantFields;
    public final EditText nationalCodeInput;
    public final EditText mobileNumberInput;
    public final EditText nationalIdInput;
    public final EditText homeNumberInput;
    public final EditText receiverNameInput;
    public final EditText receiverAddressInput;

    public DetailsSectionBinding(View root) {
        this.root = root;
        this.naturalPersonRadio = root.findViewById(R.id.natural_person_radio);
        this.legalPersonRadio = root.findViewById(R.id.legal_person_radio);
        this.showFieldsCheckBox = root.findViewById(R.id.show_fields_check_box);
        this.otherParticipantFields = root.findViewById(R.id.other_participant_fields);
        this.nationalCodeInput = root.findViewById(R.id.national_code_input);
        this.mobileNumberInput = root.findViewById(R.id.mobile_number_input);
        this.nationalIdInput = root.findViewById(R.id.national_id_input);
        this.homeNumberInput = root.findViewById(R.id.home_number_input);
        this.receiverNameInput = root.findViewById(R.id.receiver_name_input);
        this.receiverAddressInput = root.findViewById(R.id.receiver_address_input);
    }
}
