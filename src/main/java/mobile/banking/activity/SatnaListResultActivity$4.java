package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * Dialog click listener whose onClick is empty; it keeps the activity it was built with but never
 * reads it.
 */
public final class SatnaListResultActivity$4 implements DialogInterface.OnClickListener {

		private SatnaListResultActivity activity;
	public SatnaListResultActivity$4(SatnaListResultActivity satnaListResultActivity) {
		activity=satnaListResultActivity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {}
	
}
