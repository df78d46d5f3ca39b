package com.ralvarel.pumawallet.models.banners;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Reply of the banners of a wallet, grouped the same way as the remote-config banners.
 */
public class BannerResponse extends GenericHttpResponse<HashMap<String, HashMap<String, LinkedList<Banner>>>> {
}
