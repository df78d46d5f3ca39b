package com.ralvarel.pumawallet.models.refunds;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

/**
 * A simple representation of the refund creation response
 */
public class RefundCreateResponse extends GenericHttpResponse<RefundsModel> {
}
