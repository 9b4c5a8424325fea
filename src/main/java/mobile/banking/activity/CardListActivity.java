/*
 * Shows the stored cards as a list and opens the card editor either for a tapped row or for a new
 * card. initLayout loads the cards from the card repository, and buildRows turns each card into a
 * row keyed by its record id. onResume reloads the repository and rebuilds the adapter rows, so
 * changes made in the editor appear when the user returns. The static selectedIndex records which
 * slot was opened, with cards.size() meaning a new card.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.pasargad.R;

import mobile.banking.entity.Entity;
import model.CardInfo;
import service.ServiceLocator;
import mobile.banking.adapter.ActionItem;
import support.ListItem;
import o.CardNumberFormatter;

public class CardListActivity extends ListActivity2
{
	/**
	 * Static, so it is shared by every instance. It holds the tapped row index, or the card count
	 * when a new card is started.
	 */
	protected static int selectedIndex = 0;

	ArrayList cards;

	// Deletes every stored card whose record id matches the given one
	static void deleteCard(CardListActivity activity, int cardId)
	{
		// The loop does not stop at the first match, so every card with a duplicate record id is
		// deleted. Only the repository changes here; the in-memory list keeps the entries until
		// loadCards runs again.
		for (int i = 0; i < activity.cards.size(); ++i)
		{
			if (cardId == ((Entity) activity.cards.get(i)).getRecId())
			{
				ServiceLocator.getInstance().cardRepository.delete((CardInfo) activity.cards.get(i));
			}
		}
	}

	@Override
	protected final void initLayout()
	{
		// cards has to be filled before buildRows runs, because buildRows reads cards.size() and a
		// null list would throw.
		loadCards();

		setContentView(R.layout.activity_card_list);
		listView		= (ListView) findViewById(R.id.mainListView);
		actionButton	= (Button) findViewById(R.id.newCard);
	}

	private void loadCards()
	{
		// The repository result is copied into a new mutable ArrayList. The -1 and null arguments
		// are passed as they stand.
		cards = new ArrayList(Arrays.asList(ServiceLocator.getInstance().cardRepository.load(new CardInfo().getClass(), -1, null)));
	}

	@Override
	protected final boolean hasHeader()
	{
		return true;
	}

	@Override
	protected final ArrayList buildRows()
	{
		ArrayList rows = new ArrayList();

		for (int i = 0; i < cards.size(); ++i)
		{
			String number = CardNumberFormatter.formatCardNumber(((CardInfo) cards.get(i)).cardNumber);
			int id = ((CardInfo) cards.get(i)).getRecId();

			// Rows carry a null tag, so openCard finds the card by its position in cards rather
			// than from the row.
			rows.add(new ListItem(id, number, "", R.drawable.card, R.drawable.trigger, null));
		}

		return rows;
	}

	@Override
	protected final ArrayList buildOptions()
	{
		ArrayList options = new ArrayList();

		options.add(new ActionItem(R.drawable.delete, getString(R.string.cmd_DelRec), new CardDeleteListener(this)));

		return options;
	}

	protected final void refreshList()
	{
		loadCards();
		adapter.clearRows();
		adapter.addRows(buildRows());
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onValidationPassed()
	{
		// The card count is one past the last row, which marks a new card; for example, with 3
		// cards selectedIndex becomes 3.
		selectedIndex = cards.size();

		openCard(false, 0);
	}

	@Override
	protected final void onItemClick(int rowIndex)
	{
		selectedIndex = rowIndex;

		// An index at or past the end opens a blank card instead of reading beyond the list. For
		// example, with 3 cards, row 2 opens the stored card and row 3 opens a new one.
		openCard(rowIndex < cards.size(), rowIndex);
	}

	private void openCard(boolean oldCard, int slotIndex)
	{
		CardInfo card = oldCard ? (CardInfo) (cards.get(slotIndex)) : new CardInfo();

		Intent intent = new Intent(getApplicationContext(), CardActivity.class);

		intent.putExtra("card", card);

		startActivity(intent);
	}

	@Override
	protected final String getActivityTitle()
	{
		return getString(R.string.account_List);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		refreshList();
	}
}
