package common;

import android.view.View;

/** Told when the user cuts, copies or pastes in a monitored field, or presses back in it. */
public interface ClipCommandListener {
    void onTextCut(View view);

    void onTextCopy(View view);

    void onTextPaste(View view);

    void onBackKey(View view);
}
