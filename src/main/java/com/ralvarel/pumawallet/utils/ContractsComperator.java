package com.ralvarel.pumawallet.utils;

import com.ralvarel.pumawallet.enums.SortTransactionBy;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts contract and refund lists in place.
 */
public class ContractsComperator {

    /**
     * NEWEST puts the latest start timestamp (unix seconds) first, any other type the earliest;
     * reverse flips the result. Missing or non-numeric timestamps count as 0.
     */
    public void sortListByDate(List<Contracts> contracts, SortTransactionBy sortBy, boolean reverse) {
        if (contracts == null) return;
        // Long.compare is used because subtracting two long timestamps could overflow.
        Comparator<Contracts> byStart = (c1, c2) -> Long.compare(timestamp(c1.getStartTimestamp()), timestamp(c2.getStartTimestamp()));
        if (sortBy == SortTransactionBy.NEWEST) byStart = Collections.reverseOrder(byStart);
        // Applying reverseOrder twice restores ascending order, so NEWEST with reverse gives the
        // oldest first.
        if (reverse) byStart = Collections.reverseOrder(byStart);
        Collections.sort(contracts, byStart);
    }

    /**
     * Newest refund request first, by createdAt (ISO-8601 text, which sorts as text); missing
     * dates go last.
     */
    public void sortListByRefund(List<RefundsModel> refunds) {
        if (refunds == null) return;
        Collections.sort(refunds, (r1, r2) -> {
            String d1 = r1.getCreatedAt();
            String d2 = r2.getCreatedAt();
            if (d1 == null) return d2 == null ? 0 : 1;
            if (d2 == null) return -1;
            // Comparing d2 to d1 gives descending order; text order matches time order only while
            // all dates share one format and zone.
            return d2.compareTo(d1);
        });
    }

    private static long timestamp(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // Null lands here too, since Long.parseLong(null) throws NumberFormatException.
            return 0;
        }
    }
}
