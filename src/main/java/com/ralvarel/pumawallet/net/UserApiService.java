package com.ralvarel.pumawallet.net;

/**
 * UserApiService is a class responsible for doing network calls to the remote API.
 */
public class UserApiService {

    /**
     * The network service is injected and never replaced after construction.
     */
    private final UserApiNetworkService userApiNetworkService;

    public UserApiService(UserApiNetworkService userApiNetworkService) {
        this.userApiNetworkService = userApiNetworkService;
    }
}
