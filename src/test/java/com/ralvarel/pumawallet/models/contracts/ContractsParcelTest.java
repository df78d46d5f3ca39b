package com.ralvarel.pumawallet.models.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A contract is parcelled when the payment screens hand it on in their arguments. */
@RunWith(RobolectricTestRunner.class)
public class ContractsParcelTest {

    private static Contracts parcelled(Contracts contract) {
        Parcel parcel = Parcel.obtain();
        contract.writeToParcel(parcel, 0);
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
        assertNull(back.getFrequency());
        assertEquals("USD", back.getCurrency());

        Contracts monthly = new Contracts();
        monthly.setFrequency(2592000L);
        monthly.setCurrency("EUR");
        back = parcelled(monthly);
        assertEquals(Long.valueOf(2592000L), back.getFrequency());
        assertEquals("EUR", back.getCurrency());
    }
}
