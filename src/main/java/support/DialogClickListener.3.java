package support;

import android.content.DialogInterface;

// Passes dialog button clicks on to DialogActions
public final class DialogClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// which is ignored, so every dialog button gets the same handling.
		DialogActions.onButtonClick(dialog);
	}
}
