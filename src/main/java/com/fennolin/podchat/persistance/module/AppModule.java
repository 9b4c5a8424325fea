/*
 * Keeps the Context passed at construction and hands it out unchanged as an injectable dependency.
 */
package com.fennolin.podchat.persistance.module;

import android.content.Context;

import dagger.Provides;

public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

}
