package com.ralvarel.pumawallet.models.refunds;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

/**
 * A simple representation of the refund policy response
 * */
public class RefundPolicyResponse extends GenericHttpResponse<RefundPolicyModel> {
}
