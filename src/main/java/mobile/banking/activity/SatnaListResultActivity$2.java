package mobile.banking.activity;

import android.content.DialogInterface;

import o.TransferRecordSubB;

/**
 * Dialog click listener that, for any button index, hands the record captured at construction to
 * the activity's static approve routine; the stored activity reference is not read.
 */
public final class SatnaListResultActivity$2 implements DialogInterface.OnClickListener {
	private TransferRecordSubB record;
	private SatnaListResultActivity activity;
	
	public SatnaListResultActivity$2(SatnaListResultActivity satnaListResultActivity,TransferRecordSubB selectedRecord) {
    	activity=satnaListResultActivity;
    	record=selectedRecord;
    
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        SatnaListResultActivity.approveRecord(record);
	}
}
