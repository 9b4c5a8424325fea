/*
 * Lists the deposits held in AppState and offers balance, update, invoice and transfer actions on
 * each row. loadDeposits copies the shared AppState.deposits collection into a local list, and
 * buildRows wraps each deposit in a row whose tag is the deposit itself. toDeposit reads the
 * deposit back from such a row. onResume repeats the load and replaces the adapter rows, and
 * tapping a row only shows the deposit number.
 */
package mobile.banking.activity;

import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Enumeration;

import mob.banking.android.pasargad.R;

import mobile.banking.adapter.ActionItem;
import mobile.banking.entity.Deposit;
import state.AppState;
import support.ListItem;
import unnamed.NoDataException;

public class DepositListActivity extends ListActivity2
{
	protected static int selectedIndex = 0;

	private ArrayList deposits;

	/**
	 * Expects a row built by buildRows. Any other object fails the ListItem cast, and a row whose
	 * tag is not a Deposit fails the second cast.
	 */
	protected static Deposit toDeposit(Object item)
	{
		return (Deposit) ((ListItem) item).tag;
	}

	private void loadDeposits()
	{
		try
		{
			ArrayList list = new ArrayList();

			// An empty source throws here. The catch below logs it and leaves deposits as an
			// empty list.
			if (AppState.deposits.size() == 0) throw new NoDataException();

			// The local list keeps the enumeration order of AppState.deposits, and that order is
			// the row order on screen.
			for (Enumeration e = AppState.deposits.elements(); e.hasMoreElements();)
			{
				list.add((Deposit) e.nextElement());
			}

			deposits = list;
			if (deposits.size() == 0) throw new NoDataException();

			deposits = deposits;
		}
		catch (NoDataException e2)
		{
			deposits = new ArrayList();
			e2.printStackTrace();
		}
	}

	@Override
	protected final void initLayout()
	{
		// Deposits must be loaded before the base class calls buildRows, which reads
		// deposits.size().
		loadDeposits();

		setContentView(R.layout.activity_deposit_list);
		listView = (ListView) findViewById(R.id.mainListView);
		actionButton = (Button) findViewById(R.id.newCard);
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

		for (int i = 0; i < deposits.size(); ++i)
		{
			Deposit deposit = (Deposit) deposits.get(i);
			String number = deposit.getNumber();
			int id = deposit.getRecId();

			// The deposit itself is stored as the row tag so that toDeposit can recover it from
			// the row object the listeners receive.
			rows.add(new ListItem(id, number, "", R.drawable.balance, R.drawable.trigger, deposit));
		}

		return rows;
	}

	@Override
	protected final ArrayList buildOptions()
	{
		ArrayList options = new ArrayList();

		options.add(new ActionItem(R.drawable.edit, getString(R.string.deposit_Balance), new DepositBalanceListener(this)));
		options.add(new ActionItem(R.drawable.edit, getString(R.string.deposit_Update2), new DepositUpdateListener(this)));
		options.add(new ActionItem(R.drawable.edit, getString(R.string.service_DepositInvoice), new DepositInvoiceListener(this)));
		options.add(new ActionItem(R.drawable.edit, getString(R.string.service_TransferMoney), new DepositTransferListener(this)));

		return options;
	}

	@Override
	public final void onValidationPassed()
	{
	}

	@Override
	protected final void onItemClick(int rowIndex)
	{
		// rowIndex indexes deposits directly. This holds because buildRows adds one row per
		// deposit in the same order.
		showInfo("Deposit Number", ((Deposit) deposits.get(rowIndex)).getNumber());
	}

	@Override
	protected final String getActivityTitle()
	{
		return getString(R.string.service_DepositList);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Reloads on every resume so changes to AppState.deposits appear in the list.
		loadDeposits();
		adapter.clearRows();
		adapter.addRows(buildRows());
		adapter.notifyDataSetChanged();
	}
}
