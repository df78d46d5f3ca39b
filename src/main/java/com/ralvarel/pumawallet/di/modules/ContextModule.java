/*
 * Dagger module exposing the MainApplication and its application-level Context as @Singleton
 * bindings.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.di.ApplicationContext;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ContextModule {

    MainApplication mainApplication;

    public ContextModule(MainApplication mainApplication) {
        this.mainApplication = mainApplication;
    }

    @Provides
    @Singleton
    @ApplicationContext
    public Context provideContext() {
        // Returns getApplicationContext() rather than the application object, so the
        // @ApplicationContext binding is the process-wide context, unlike the activity contexts
        // bound by the activity modules.
        return mainApplication.getApplicationContext();
    }

    @Provides
    @Singleton
    MainApplication provideApplication() {
        return mainApplication;
    }
}
