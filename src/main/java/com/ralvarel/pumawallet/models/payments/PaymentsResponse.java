package com.ralvarel.pumawallet.models.payments;

/**
 * Reply of the upcoming payments endpoint; nothing reads it.
 */
public class PaymentsResponse {
}
