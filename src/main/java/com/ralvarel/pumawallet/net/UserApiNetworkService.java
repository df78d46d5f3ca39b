package com.ralvarel.pumawallet.net;

/**
 * UserApiNetworkService is a service used to communicate with our server.
 */
public interface UserApiNetworkService {

}
