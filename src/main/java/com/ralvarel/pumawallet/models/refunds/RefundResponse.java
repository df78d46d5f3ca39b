package com.ralvarel.pumawallet.models.refunds;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

import java.util.List;

/**
 * A model of the refunds response of the refund list endpoint
 */
public class RefundResponse extends GenericHttpResponse<List<RefundsModel>> {
}
