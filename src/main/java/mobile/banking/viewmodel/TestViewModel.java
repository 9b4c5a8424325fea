package mobile.banking.viewmodel;

import android.arch.lifecycle.am;

/**
 * Declares no members, so all behaviour comes from the superclass.
 */
public class TestViewModel extends am {
}
