/*
 * Wraps one BannerApis reference that is set once in the constructor and returned unchanged by
 * getBannerApis; the field is final, so it cannot be replaced later.
 */
package com.ralvarel.pumawallet.net.servers;

import com.ralvarel.pumawallet.net.apis.banners.BannerApis;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class BannerService {
    private final BannerApis bannerApis;

    public BannerService(BannerApis bannerApis) {
        this.bannerApis = bannerApis;
    }

    public BannerApis getBannerApis() {
        return bannerApis;
    }
}
