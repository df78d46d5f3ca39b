package com.ralvarel.pumawallet.models.api.responses.buycrypto;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

import java.util.LinkedList;

/**
 * Reply of the best-deals category list; data holds the categories.
 */
public class AffiliationCategoryResponse extends GenericHttpResponse<LinkedList<AffiliationCategory>> {
}
