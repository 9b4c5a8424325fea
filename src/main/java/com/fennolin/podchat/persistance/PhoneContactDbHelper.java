package com.fennolin.podchat.persistance;

import com.fennolin.podchat.persistance.dao.PhoneContactDao;

/**
 * The chat client's access to the cached phone contacts.
 */
public class PhoneContactDbHelper {
    private final PhoneContactDao phoneContactDao;

    public PhoneContactDbHelper(PhoneContactDao phoneContactDao) {
        this.phoneContactDao = phoneContactDao;
    }
}
