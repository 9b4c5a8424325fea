/*
 * Dialog click listener that, for any button index, hands the record captured at construction to
 * the activity's static reject routine; the stored activity reference is not read.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import o.TransferRecordSubB;

public final class SatnaListResultActivity$1  implements DialogInterface.OnClickListener {
	private SatnaListResultActivity activity;
    private TransferRecordSubB record;

    public SatnaListResultActivity$1(SatnaListResultActivity satnaListResultActivity,TransferRecordSubB selectedRecord) {
    	activity=satnaListResultActivity;
    	record=selectedRecord;
    
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        SatnaListResultActivity.rejectRecord(record);
    }
}
