/*
 * Dialog button listener that, on any click and whichever button was pressed, passes its stored
 * KeyframesSpec to KeyframesSpec.asInterface.
 */
package o;

import android.content.DialogInterface;

public final class KeyframesSpecClickListener implements DialogInterface.OnClickListener {

    private KeyframesSpec keyframesSpec;

    public KeyframesSpecClickListener(KeyframesSpec keyframesSpec) {
        this.keyframesSpec = keyframesSpec;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KeyframesSpec.asInterface(keyframesSpec);
    }
}
