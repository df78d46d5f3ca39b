/*
 * Fixes GenericHttpResponse's type argument to String, giving Gson a concrete class to
 * deserialize.
 */
package com.ralvarel.pumawallet.models.api;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

public class StringGenericHttpResponse extends GenericHttpResponse<String> { }
