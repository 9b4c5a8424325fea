/*
 * Dialog click listener that, for any button, passes its stored KeyframesSpec to the static
 * KeyframesSpec.read. The dialog and button index are ignored.
 */
package o;

import android.content.DialogInterface;

public final class KeyframesSpecClickListener implements DialogInterface.OnClickListener {
    private KeyframesSpec spec;

    public KeyframesSpecClickListener(KeyframesSpec keyframesSpec) {
        this.spec = keyframesSpec;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        KeyframesSpec.read(this.spec);
    }
}
