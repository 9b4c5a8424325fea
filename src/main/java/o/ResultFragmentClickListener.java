/*
 * Sends any dialog button click, whatever the button, to ResultFragment.onDialogButtonClick with
 * the fragment held here.
 */
package o;

import android.content.DialogInterface;

public final class ResultFragmentClickListener implements DialogInterface.OnClickListener {

    private ResultFragment fragment;

    public ResultFragmentClickListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ResultFragment.onDialogButtonClick(fragment);
    }
}
