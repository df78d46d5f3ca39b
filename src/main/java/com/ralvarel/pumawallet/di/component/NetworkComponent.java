/*
 * Exposes the singleton-scoped network graph built from NetworkModule, publishing only ApiService
 * to dependent components.
 */
package com.ralvarel.pumawallet.di.component;

import com.ralvarel.pumawallet.di.modules.NetworkModule;
import com.ralvarel.pumawallet.net.servers.ApiService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class})
public interface NetworkComponent {
    /**
     * Network Interface for api calls.
     **/
    ApiService apiService();
}
