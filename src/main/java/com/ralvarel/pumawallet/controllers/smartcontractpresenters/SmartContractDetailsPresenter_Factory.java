/*
 * Supplies SmartContractDetailsPresenter instances for dependency injection. create hands out a
 * single shared factory through a lazily loaded holder class, while get and newInstance build a
 * new presenter on every call, so presenters are never shared.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters;

import dagger.internal.Factory;

public final class SmartContractDetailsPresenter_Factory implements Factory<SmartContractDetailsPresenter> {
    @Override
    public SmartContractDetailsPresenter get() {
        return newInstance();
    }

    public static SmartContractDetailsPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SmartContractDetailsPresenter newInstance() {
        return new SmartContractDetailsPresenter();
    }

    private static final class InstanceHolder {
        private static final SmartContractDetailsPresenter_Factory INSTANCE = new SmartContractDetailsPresenter_Factory();
    }
}
