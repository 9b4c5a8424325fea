/*
 * Looks up cached images by hash and gives the provider the first one only if its quality meets
 * the captured minimum, otherwise null.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.cachemodel.CacheFile;

import java.util.List;

import o.performSave;
import o.registerProvider;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda17 implements performSave.asInterface {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ Float f$2;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda17(MessageDatabaseHelper messageDatabaseHelper, String hash, Float quality) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = hash;
        this.f$2 = quality;
    }

    @Override
    public final void call(Object obj) {
        registerProvider provider = (registerProvider) obj;
        try {
            // Only index 0 of the query result is checked: with a requested 0.5, a first entry of
            // quality 0.8 is returned and one of 0.3 gives null.
            List<CacheFile> imageCaches = this.f$0.messageDao.getImageCachesByHash(this.f$1);
            // only a cached image of at least the requested quality is returned
            provider.asInterface(imageCaches.size() > 0 && imageCaches.get(0) != null
                    && imageCaches.get(0).getQuality().floatValue() >= this.f$2.floatValue()
                    ? imageCaches.get(0) : null);
        } catch (Exception e) {
            // Any exception from the query or the comparison is passed to provider.read instead of
            // being thrown.
            provider.read(e);
        }
    }
}
