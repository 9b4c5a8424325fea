/*
 * Dialog button listener that passes every click, whatever the dialog or button index, to the
 * static DialogHost.onButtonClicked with the stored owner.
 */
package support;

import o.DialogHost;

import android.content.DialogInterface;

public final class AnimationDialogClickListener implements DialogInterface.OnClickListener
{
    private DialogHost owner;
    public AnimationDialogClickListener(DialogHost owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        DialogHost.onButtonClicked(this.owner);
    }

}
