/*
 * Binds GenericHttpResponse's type parameter to a map from strings to string-to-Double maps.
 */
package com.ralvarel.pumawallet.models;

import java.util.Map;

public class RatesHttpResponse extends GenericHttpResponse<Map<String, Map<String, Double>>> { }
