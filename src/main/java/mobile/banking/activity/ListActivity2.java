/*
 * Base list screen. initViews builds a RowAdapter from the subclass's rows and options, attaches
 * it to listView, and forwards each tap to onItemClick by row position. Subclasses must assign
 * listView before initViews runs and must supply buildRows and buildOptions.
 */
package mobile.banking.activity;

import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.adapter.RowAdapter;

public abstract class ListActivity2 extends GeneralActivity
{
	protected ListView listView;

	protected RowAdapter adapter;


	protected void onItemClick(int rowIndex)
	{

	}

	@Override
	protected void initViews()
	{
		adapter = new RowAdapter(buildRows(), this, R.layout.view_simple_row, buildOptions());

		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));

		super.initViews();
	}

	protected abstract ArrayList buildRows();

	protected abstract ArrayList buildOptions();

	// no base hook of this name
	protected boolean hasHeader()
	{
		return false;
	}
}
