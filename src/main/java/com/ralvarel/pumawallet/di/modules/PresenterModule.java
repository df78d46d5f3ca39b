/*
 * Declares how three presenters are created for injection: each method calls a no-argument
 * constructor. The ActivityScope annotation makes Dagger keep one instance per component of that
 * scope instead of a new one per injection.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.controllers.BannersPresenter;
import com.ralvarel.pumawallet.controllers.BuyCryptoPresenter;
import com.ralvarel.pumawallet.controllers.HomeFragmentPresenter;
import com.ralvarel.pumawallet.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    @Provides
    @ActivityScope
    BannersPresenter getBannersPresenter() {
        return new BannersPresenter();
    }

    @Provides
    @ActivityScope
    BuyCryptoPresenter getBuyCryptoPresenter() {
        return new BuyCryptoPresenter();
    }

    @Provides
    @ActivityScope
    HomeFragmentPresenter getHomeFragmentPresenter() {
        return new HomeFragmentPresenter();
    }
}
