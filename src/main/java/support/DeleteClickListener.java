package support;

import android.view.View;

/**
 * A closure of its caller (ShaparakCardAdapter's row binding): a tap on a row's delete
 * option asks for confirmation (the adapter's showDeleteDialog) for that row's position, with the
 * row's delete view, whose tag is the row's card.
 */
public final class DeleteClickListener implements View.OnClickListener {
    private final ShaparakCardAdapter adapter;
    private final int position;
    private final ShaparakCardAdapter.CardViewHolder holder;

    public DeleteClickListener(ShaparakCardAdapter adapter, int position, ShaparakCardAdapter.CardViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.showDeleteDialog(position, holder.cardOptionDelete);
    }
}
