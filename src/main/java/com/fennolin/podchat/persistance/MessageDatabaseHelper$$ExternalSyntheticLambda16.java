/*
 * Turns a list of BlockedContact objects into cache rows, each stamped with an expiry time
 * expireSeconds from now. When a blocked contact carries a Contact, a CacheContact is built from
 * it and used in the blocked-contact row. That contact is also saved on its own. Otherwise the row
 * is built with no contact. All rows are collected and written in one insertBlockedContacts call
 * at the end.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.cachemodel.CacheBlockedContact;
import com.fennolin.podchat.cachemodel.CacheContact;
import com.fennolin.podchat.mainmodel.BlockedContact;
import com.fennolin.podchat.mainmodel.Contact;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda16 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda16(MessageDatabaseHelper messageDatabaseHelper, List list, int expireSeconds) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = list;
        this.f$2 = expireSeconds;
    }

    @Override
    public final void run() {
        MessageDatabaseHelper helper = this.f$0;
        int expireSeconds = this.f$2;
        List<CacheBlockedContact> cacheBlockedContacts = new ArrayList<>();
        for (BlockedContact contact : (List<BlockedContact>) this.f$1) {
            // the cache entry expires the given number of seconds from now
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.SECOND, expireSeconds);
            String expireDate = format.format(calendar.getTime());
            // getContactVO may return null, and the else branch then passes null as the
            // CacheContact, so no contact row is made for that entry.
            Contact contactVO = contact.getContactVO();
            CacheBlockedContact cacheBlockedContact;
            if (contactVO != null) {
                CacheContact cacheContact = helper.getCacheContact(expireDate, contactVO, true, null);
                cacheBlockedContact = helper.getCacheBlockedContact(contact, expireDate, cacheContact);
                // The contact is saved right after the blocked-contact object is built from it,
                // and before the batch insert of blocked contacts below.
                helper.saveContactVoInBlockedContact(cacheContact);
            } else {
                cacheBlockedContact = helper.getCacheBlockedContact(contact, expireDate, null);
            }
            cacheBlockedContacts.add(cacheBlockedContact);
        }
        // An empty input list adds nothing, so the insert call is skipped entirely.
        if (cacheBlockedContacts.size() > 0) {
            helper.messageDao.insertBlockedContacts(cacheBlockedContacts);
        }
    }
}
