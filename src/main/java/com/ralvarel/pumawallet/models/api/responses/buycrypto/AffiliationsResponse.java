package com.ralvarel.pumawallet.models.api.responses.buycrypto;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

import java.util.LinkedList;

/**
 * Reply of the affiliations of one category; data holds the affiliations.
 */
public class AffiliationsResponse extends GenericHttpResponse<LinkedList<Affiliation>> {
}
