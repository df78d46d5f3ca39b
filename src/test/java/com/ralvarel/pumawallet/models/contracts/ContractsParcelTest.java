/*
 * Round-trips Contracts objects through an Android Parcel under Robolectric and checks that their
 * fields come back. It also checks that the total limit converts to cents and that contracts with
 * equal ids share hash-set and sorted-set entries. Each test builds contracts, passes them through
 * the parcelled helper, and asserts on the copy it returns.
 */
package com.ralvarel.pumawallet.models.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.TreeSet;

/** A contract is parcelled when the payment screens hand it on in their arguments. */
@RunWith(RobolectricTestRunner.class)
public class ContractsParcelTest {

    private static Contracts parcelled(Contracts contract) {
        Parcel parcel = Parcel.obtain();
        contract.writeToParcel(parcel, 0);
        // Rewind to the start before reading, or createFromParcel would begin at the end of what
        // was just written.
        parcel.setDataPosition(0);
        Contracts back = Contracts.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void aContractWithOrWithoutAFrequencyKeepsItsFieldsThroughAParcel() {
        Contracts single = new Contracts();
        single.setCurrency("USD");
        Contracts back = parcelled(single);
        // An unset frequency must read back as null rather than 0.
        assertNull(back.getFrequency());
        assertEquals("USD", back.getCurrency());

        Contracts monthly = new Contracts();
        monthly.setFrequency(2592000L);
        monthly.setCurrency("EUR");
        back = parcelled(monthly);
        assertEquals(Long.valueOf(2592000L), back.getFrequency());
        assertEquals("EUR", back.getCurrency());
    }

    @Test
    public void aTopUpLimitSurvivesAParcelAndConvertsToCentsOnce() {
        Contracts topUp = new Contracts();
        topUp.setTopUpSuggestedToTalLimit(75.5);
        topUp.setTotalLimit(50);
        topUp.setLessThanZero(false);
        Contracts back = parcelled(topUp);
        assertEquals(Double.valueOf(75.5), back.getTopUpSuggestedToTalLimit());
        assertEquals(Boolean.FALSE, back.getLessThanZero());
        // 50 × 100 gives 5000; asking twice checks that a second call does not convert again,
        // which would give 500000.
        assertEquals(Integer.valueOf(5000), back.getTotalLimitInCents());
        assertEquals(Integer.valueOf(5000), back.getTotalLimitInCents());
    }

    @Test
    public void equalContractsShareASetEntryAndDistinctOnesAreSorted() {
        Contracts first = new Contracts(), same = new Contracts(), second = new Contracts();
        first.setId("c-1");
        same.setId("c-1");
        second.setId("c-2");
        assertEquals(1, new HashSet<>(Arrays.asList(first, same)).size());
        assertTrue(new HashSet<>(Arrays.asList(first)).contains(same));
        // TreeSet uses compareTo, so first and same collapse into one entry, and c-1 sorts ahead
        // of c-2 although second was added first.
        TreeSet<Contracts> sorted = new TreeSet<>(Arrays.asList(second, first, same));
        assertEquals(2, sorted.size());
        assertEquals("c-1", sorted.first().getId());
    }
}
