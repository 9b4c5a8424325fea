package listener;

import android.content.Intent;

/** Hears every activity result of the screen it is registered with. */
public interface ResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
