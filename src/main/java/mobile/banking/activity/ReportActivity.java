/*
 * Displays one transaction report passed in the "report" extra and lets the user trace a waiting
 * report or share a finished one. onResume shows or hides the trace and share buttons from the
 * report state, refills contentPanel through the onFillPanel and onExtraPanel hooks, and hides the
 * last view tagged myDivider. buildShareLayout inflates a hidden styled copy filled by the same
 * hooks and then posts a delayed task. saveRecord copies the report fields into the transaction
 * and increments the sequence number.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mob.banking.android.pasargad.R;

import unnamed.Report;
import unnamed.ReportTransaction;
import unnamed.Transaction;

public abstract class ReportActivity extends TransactionActivity
{
	protected Button traceButton;
	protected ImageView shareButton;
	private LinearLayout contentPanel;
	LinearLayout panel;
	RelativeLayout contentView;
	View divider;

	//Keeps the last view under the passed-in group that is tagged with myDivider
	private void findDividers(ViewGroup group)
	{
		// The search is depth-first, so divider ends up as the last match in that order. Only leaf
		// views are matched, never a ViewGroup.
		for (int i = 0; i < group.getChildCount(); ++i)
		{
			View child = group.getChildAt(i);

			if (child instanceof ViewGroup)
			{
				findDividers((ViewGroup) child);
			}
			else
			{
				if (child != null && child.getTag() != null)
				{
					if (child.getTag().toString().equals("myDivider"))
					{
						divider = child;
					}
				}
			}
		}
	}

	//Inflates a hidden styled copy of the report content and posts a delayed task for it
	static void buildShareLayout(ReportActivity activity)
	{
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");

		if (activity.contentView != null)
		{
			// Empties the copy left by a previous share before a new one is built.
			activity.contentView.removeAllViewsInLayout();
		}

		activity.contentView = (RelativeLayout) inflater.inflate(R.layout.styled_linear_layout, null);
		LinearLayout layout = (LinearLayout) activity.contentView.findViewById(R.id.contentPanel);
		// INVISIBLE, unlike GONE, still gives the copy a layout and size while it stays hidden.
		activity.contentView.setVisibility(View.INVISIBLE);
		activity.panel.addView(activity.contentView);
		activity.onFillPanel(layout);
		activity.onExtraPanel(layout);

		// ShareLayoutRunnable is posted to run 200 ms later on the current thread's looper, not at
		// once.
		new Handler().postDelayed(new ShareLayoutRunnable(activity), 200L);
	}

	protected boolean isWaitingState()
	{
		// Both W and SF count as waiting, and only then is the trace button shown.
		return (report.getState().equals("W") || report.getState().equals("SF"));
	}

	protected final String getStateLabel(String stateCode)
	{
		// Any code other than W or S gets the fail label; for example, SF shows as failed.
		return (stateCode.equals("W") ?
				getResources().getString(R.string.report_Waiting) :
				(stateCode.equals("S") ?
						getResources().getString(R.string.report_Success) :
						getResources().getString(R.string.report_Fail)));
	}

	protected void onFillPanel(LinearLayout panel)
	{
	}

	protected void onPanelBound(LinearLayout panel)
	{
	}

	protected void onExtraPanel(LinearLayout panel)
	{
	}

	@Override
	protected final boolean hasHeader()
	{
		return false;
	}

	@Override
	protected final Transaction createModel()
	{
		return new ReportTransaction();
	}

	@Override
	protected final Report getReport()
	{
		return report;
	}

	@Override
	protected final String getFooter()
	{
		return null;
	}

	@Override
	public final void onSave()
	{
		super.onSave();
	}

	@Override
	protected final void onLoadData()
	{
	}

	@Override
	protected final void initViews()
	{
		setContentView(R.layout.activity_report);


		contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
		panel = (LinearLayout) findViewById(R.id.contentPanel4);

		traceButton = (Button) findViewById(R.id.reportTrace);
		shareButton = (ImageView) findViewById(R.id.reportShare);
	}

	@Override
	protected final void setupViews()
	{
		super.setupViews();
	}

	@Override
	protected final void saveRecord()
	{
		transaction.setSourceNumber(report.getSourceNumber());
		transaction.setDestination(report.getDestination());
		// Integer.parseInt throws NumberFormatException if the type code is not numeric.
		transaction.setTypeCode(Integer.parseInt(report.getTypeCode()));
		transaction.setAmount(report.getAmount());

		// The transaction gets the next sequence number; for example, report sequence "41" becomes
		// "42".
		int succNo = Integer.parseInt(report.getSequenceNumber()) + 1;
		transaction.setSequenceNumber(String.valueOf(succNo));
	}

	@Override
	public void onClick(View source)
	{
		if (source == traceButton)
		{
			// Trace runs the inherited save flow directly.
			super.onSave();
		}
		else if (source == shareButton)
		{
			// Sharing starts 110 ms later, while the click animation started below plays.
			new Handler().postDelayed(new ShareClickRunnable(this), 110);
			source.startAnimation(AnimationUtils.loadAnimation(this, R.anim.imgae_click));
		}
		else
		{
			super.onClick(source);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();

		if (extras != null)
		{
			// report has to be set by this point, because onResume reads its state straight away.
			report = (Report) extras.get("report");
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		final boolean waitingState = isWaitingState();

		if (!waitingState)
		{
			traceButton.setVisibility(View.GONE);
		}
		else
		{
			traceButton.setOnClickListener(this);
		}

		// Share is hidden only for W. For SF, both the trace and share buttons stay visible.
		final boolean successState = !report.getState().equals("W");

		if (!successState)
		{
			shareButton.setVisibility(View.GONE);
		}
		else
		{
			shareButton.setOnClickListener(this);
		}

		// Removing the old children first stops repeated resumes from stacking duplicate content.
		contentPanel.removeAllViewsInLayout();
		onFillPanel(contentPanel);
		onExtraPanel(contentPanel);

		ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();

		// Reset before the search so that only a view found in the current tree is hidden.
		divider = null;

		findDividers(root);
		if (divider != null)
		{
			divider.setVisibility(View.GONE);
		}
	}
}
