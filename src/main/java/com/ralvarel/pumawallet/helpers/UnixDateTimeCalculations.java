/*
 * Breaks a duration in seconds into calendar-like units of fixed length: 365-day years, 30-day
 * months and 7-day weeks. The round methods give the whole count of one unit in the full duration.
 * The remainder methods peel units off largest first, so 3,000,000 seconds gives 0 years, 1 month,
 * 0 weeks, 4 days, 17 hours, 20 minutes and 0 seconds.
 */
package com.ralvarel.pumawallet.helpers;

public class UnixDateTimeCalculations {

    private final long frequency;

    /**
     * Package-private, so only code in this package can create one.
     */
    UnixDateTimeCalculations(long frequency) {
        this.frequency = frequency;
    }

    /**
     * Rounding operations
     */
    long getTempDaysRound() {
        // Whole days in the full duration, ignoring larger units; integer division drops the rest,
        // so 3,000,000 seconds gives 34.
        return frequency / (24 * 60 * 60);
    }

    long getTempWeeksRound() {
        return frequency / (7 * 24 * 60 * 60);
    }

    /**
     * Returns this fixed value whatever the duration; it is not the 30-day month used by the other
     * methods.
     */
    final long getMonthsInSeconds() {
        return 2378880L;
    }

    long getTempMonthsRound() {
        // A 365-day year counts as 12 months here, since 31,536,000 / 2,592,000 rounds down to 12.
        return frequency / (long) (30 * 24 * 60 * 60);
    }

    long getTempYears() {
        return frequency / (365 * 24 * 60 * 60);
    }

    /**
     * remainder operations
     */
    long getTempMonths() {
        // Negative durations give negative parts, since Java's % and / keep the sign of the
        // dividend.
        return (frequency % (365 * 24 * 60 * 60)) / (30 * 24 * 60 * 60);
    }

    long getTempWeeks() {
        return ((frequency % (365 * 24 * 60 * 60)) % (30 * 24 * 60 * 60)) / (7 * 24 * 60 * 60);
    }

    long getTempDays() {
        return (((frequency % (365 * 24 * 60 * 60)) % (30 * 24 * 60 * 60)) % (7 * 24 * 60 * 60)) / (24 * 60 * 60);
    }

    long getTempHours() {
        return ((((frequency % (365 * 24 * 60 * 60)) % (30 * 24 * 60 * 60)) % (7 * 24 * 60 * 60)) % (24 * 60 * 60)) / 3600;
    }

    long getTempMinutes() {
        return (((((frequency % (365 * 24 * 60 * 60)) % (30 * 24 * 60 * 60)) % (7 * 24 * 60 * 60)) % (24 * 60 * 60))
                % 3600) / 60;
    }

    long getTempSeconds() {
        return ((((((frequency % (365 * 24 * 60 * 60)) % (30 * 24 * 60 * 60)) % (7 * 24 * 60 * 60)) % (24 * 60 * 60))
                % 3600) % 60);
    }
}
