package mobile.banking.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.activity.ContactSelectListener;

/**
 * For its caller (MCIBillInformationFragment: AutoCompleteAdapter(context, contacts, true,
 * listener) on the mobile number field): the field's suggestions, the contacts that hold the typed text (anywhere when
 * matchAnywhere, else at the start); a picked suggestion goes into the field as the listener gives it.
 */
public class AutoCompleteAdapter extends ArrayAdapter<String> {
    private final List<String> contacts;
    private final boolean matchAnywhere;
    private final ContactSelectListener listener;

    public AutoCompleteAdapter(Context context, List<String> contacts, boolean matchAnywhere, ContactSelectListener listener) {
        super(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(contacts));
        this.contacts = contacts;
        this.matchAnywhere = matchAnywhere;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence typed) {
                ArrayList<String> found = new ArrayList<>();
                String text = typed == null ? "" : typed.toString();
                for (String contact : contacts) {
                    if (matchAnywhere ? contact.contains(text) : contact.startsWith(text)) {
                        found.add(contact);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence typed, FilterResults results) {
                clear();
                if (results.values != null) {
                    addAll((List<String>) results.values);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                return listener.onContactSelected((String) result);
            }
        };
    }
}
