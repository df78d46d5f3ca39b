/*
 * Dagger module binding one BaseActivity, that same object as the @ActivityContext Context, and a
 * BinderLayoutUtils built on it, all under @ActivityScope, in the same shape as the auth module
 * but for any BaseActivity.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.di.ActivityContext;
import com.ralvarel.pumawallet.di.ActivityScope;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.Provides;

@dagger.Module
public class BaseActivityContextModule {

    public Context context;
    private final BaseActivity baseActivity;

    public BaseActivityContextModule(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        // Storing the activity as the context ties the layout utilities to the activity rather
        // than to the application.
        this.context = baseActivity;
    }

    @ActivityScope
    @Provides
    BaseActivity provideActivity() {
        return baseActivity;
    }

    @ActivityScope
    @Provides
    @ActivityContext
    Context provideContext() {
        return context;
    }

    @ActivityScope
    @Provides
    BinderLayoutUtils provideLayoutUtilsFactory() {
        return new BinderLayoutUtils(context);
    }
}
