/*
 * Callbacks the presenter uses to drive its screen: refresh, error, loader visibility, and
 * navigation to the player or to a category list.
 */
package com.ralvarel.pumawallet.fragments.videos;

import java.util.LinkedList;

interface CryptoVideoSelectionPresenterService {

    void reloadAll();

    void showError();

    void showLoader();

    void hideLoader();

    void navigateToVideoPlayer(CryptoVideoData data);

    void navigateToViewAll(LinkedList<CryptoVideoData> videos, String categoryName);
}
