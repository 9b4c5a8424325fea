/*
 * ItemListAdapter for Option entries that uses the view_session row layout and takes each row's
 * text from ViewHelper.labelOf.
 */
package o;

import android.content.Context;

import java.util.List;

public final class OptionListAdapter extends ItemListAdapter<Option> {
    public OptionListAdapter(List<Option> list, Context context) {
        super(list, context, mob.banking.android.R.layout.view_session);
    }

    @Override // o.ItemListAdapter
    protected final String textFor(Option option) {
        return ViewHelper.labelOf(option);
    }
}
