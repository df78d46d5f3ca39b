/*
 * Checks ContractsComperator on plain lists: contracts sorted by start timestamp in both
 * directions, and refunds sorted by creation time. The helpers build contracts from start strings
 * and read the strings back in list order.
 */
package com.ralvarel.pumawallet.utils;

import static org.junit.Assert.assertEquals;

import com.ralvarel.pumawallet.enums.SortTransactionBy;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order of the payments screen's contract and refund lists. */
public class ContractsComperatorTest {

    private static List<Contracts> contracts(String... starts) {
        List<Contracts> out = new ArrayList<>();
        for (String start : starts) {
            Contracts c = new Contracts();
            c.setStartTimestamp(start);
            out.add(c);
        }
        return out;
    }

    private static List<String> starts(List<Contracts> list) {
        List<String> out = new ArrayList<>();
        for (Contracts c : list) out.add(c.getStartTimestamp());
        return out;
    }

    @Test
    public void contractsSortByStartNumericallyWithBadTimesAsZero() {
        List<Contracts> list = contracts("900", "1000", "x", "20");
        new ContractsComperator().sortListByDate(list, SortTransactionBy.NEWEST, false);
        // Compared as numbers, so 1000 comes before 900 even though it sorts lower as text; x
        // counts as 0 and goes last when the newest come first.
        assertEquals(Arrays.asList("1000", "900", "20", "x"), starts(list));
        new ContractsComperator().sortListByDate(list, SortTransactionBy.OLDEST, false);
        // OLDEST gives the reverse order, with x first as 0.
        assertEquals(Arrays.asList("x", "20", "900", "1000"), starts(list));
        new ContractsComperator().sortListByDate(list, SortTransactionBy.NEWEST, true);
        // The true flag turns NEWEST into the OLDEST order.
        assertEquals(Arrays.asList("x", "20", "900", "1000"), starts(list));
    }

    @Test
    public void refundsNewestFirstAndUndatedLast() {
        List<RefundsModel> list = new ArrayList<>();
        for (String at : new String[]{"2024-01-02T00:00:00Z", null, "2024-03-01T00:00:00Z"}) {
            // Only the sixteenth argument, read back by getCreatedAt, is set; all the others stay
            // null.
            RefundsModel r = new RefundsModel(null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, at, null, null, null, null, null, null, null);
            list.add(r);
        }
        // Sorts the list in place.
        new ContractsComperator().sortListByRefund(list);
        assertEquals("2024-03-01T00:00:00Z", list.get(0).getCreatedAt());
        assertEquals("2024-01-02T00:00:00Z", list.get(1).getCreatedAt());
        // The refund with no date ends up last.
        assertEquals(null, list.get(2).getCreatedAt());
    }
}
