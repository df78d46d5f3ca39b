package com.ralvarel.pumawallet.models.api.responses.videos;

import com.ralvarel.pumawallet.fragments.videos.CryptoVideoData;
import com.ralvarel.pumawallet.models.GenericHttpResponse;

import java.util.LinkedList;

/**
 * Reply of the videos list; data holds every video of every category.
 */
public class VideoResponse extends GenericHttpResponse<LinkedList<CryptoVideoData>> {
}
