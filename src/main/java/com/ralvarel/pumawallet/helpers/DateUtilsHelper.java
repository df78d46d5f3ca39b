/*
 * Turns Unix timestamps in seconds into display dates, and turns a duration or cycle length in
 * seconds into either localized words or a future calendar date. A lazily created singleton uses
 * the mainApplication it inherits from ModuleInjector for resources. getScheduledTime asks
 * UnixDateTimeCalculations to split the seconds into units, then shows only the largest one, or
 * hours/minutes and minutes/seconds as pairs. getStringByLocal supplies the unit words in the
 * app's chosen language. getScheduledTimeNumber adds the same split to today's date.
 */
package com.ralvarel.pumawallet.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.enums.DateCase;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtilsHelper extends ModuleInjector {

    private static DateUtilsHelper instance = null;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized DateUtilsHelper getInstance() {
        if (instance == null) {
            instance = new DateUtilsHelper();
        }
        return instance;
    }

    public final String[] timeConstants = new String[]{"minutes", "seconds", "hours"};
    /**
     * Copies the current configuration, swaps in the locale from LanguageProviderUtils and reads
     * the string from a context built on it, so unit words follow the app language rather than the
     * device language.
     */
    private String getStringByLocal(int id){
        Configuration configuration = new Configuration(mainApplication.getResources().getConfiguration());
        Locale locale = new Locale(LanguageProviderUtils.getInstance().getAppLocale());
        // This changes the JVM-wide default locale. Every SimpleDateFormat in this class reads it
        // through Locale.getDefault(), so date output after a call here uses the app language.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        Context context = mainApplication.createConfigurationContext(configuration);
        Resources localizedResources = context.getResources();
        return localizedResources.getString(id);
    }
    /**
     * Pattern strings for SimpleDateFormat, apart from COUNTABLE_DAY, which is a String.format
     * template.
     */
    public static class DATE_FORMAT {
        /*This is the default date format, used to format date like 25/12/2012*/
        public static final String  DATE_TIME_DEFAULT = "dd/MM/yyyy";
        public static final String  DATE_TIME_DEFAULT_CLEAN = "ddMMyyyy";
        public static final String  DAY_DOT_MONTH_DOT_YEAR = "dd.MM.yyyy";

        public static final String YEAR_MONTH_DAY_TIME_WITH_DASH_SEPARATOR = "yyyy-MM-dd'T'HH:mm:ssZ";
        public static final String YEAR_MONTH_DAY_TIME_WITH_SLASH_SEPARATOR = "yyyy/MM/dd HH:mm:ss";
        public static final String  MONTH_DAY_COMMA_YEAR = "MMM dd, yyyy";

        /*Long date format, e.g. March 01, 2021 11:00 AM*/
        public final static String longDateFormat = "MMMM dd, yyyy h:mm a";
        public final static String longDateFormatTimeZone = "yyyy-MM-dd'T'HH:mm:ss";
        /**
         * Formatting this with 2 gives "%02d", which zero-pads to two digits, so 5 becomes "05"
         * and 12 stays "12".
         */
        public static final String COUNTABLE_DAY = "%%0%dd";
    }

    /**
     * date is Unix seconds as a decimal string and is multiplied by 1000 for Date's milliseconds.
     * A non-numeric string throws NumberFormatException, which is not caught here.
     */
    public String getFormattedDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT.MONTH_DAY_COMMA_YEAR, Locale.getDefault());
        return simpleDateFormat.format(new Date(Long.parseLong(date) * 1000L));
    }

    public String getFormattedDateWithFormat(String dateFormat, long date) {
        // A null pattern, or one equal to ExtensionUtils.emptyString(), falls back to
        // MONTH_DAY_COMMA_YEAR.
        SimpleDateFormat simpleDateFormat = (dateFormat == null || dateFormat.equals(ExtensionUtils.emptyString())) ? new SimpleDateFormat(DATE_FORMAT.MONTH_DAY_COMMA_YEAR, Locale.getDefault()) :
                new SimpleDateFormat(dateFormat, Locale.getDefault());
        return simpleDateFormat.format(new Date(date * 1000L));
    }

    /**
     * Gives a scheduled transaction duration in words e.g 1year, 2months etc.
     *@param durationOrCycle are time duration in seconds.
     *@param dateCase indicates if the function is being called when the user is viewing the duration or scheduled time in a transaction's details.
     */
    public String getScheduledTime(long durationOrCycle, DateCase dateCase) {
        // Any exception in the breakdown or formatting is logged and turned into an empty result.
        try {
            String scheduledTime = ExtensionUtils.emptyString();
            UnixDateTimeCalculations unixDateTimeCalculations = new UnixDateTimeCalculations(durationOrCycle);
            long years = unixDateTimeCalculations.getTempYears();
            long months = unixDateTimeCalculations.getTempMonths();
            long weeks = unixDateTimeCalculations.getTempWeeks();
            long days = unixDateTimeCalculations.getTempDays();
            long hours = unixDateTimeCalculations.getTempHours();
            long minutes = unixDateTimeCalculations.getTempMinutes();
            long seconds = unixDateTimeCalculations.getTempSeconds();
            // countableDay is "%02d", the zero-pad template applied to Duration numbers below.
            String countableDay = String.format(Locale.US, DATE_FORMAT.COUNTABLE_DAY, 2);
            long daysRound = unixDateTimeCalculations.getTempDaysRound();
            long weeksRound = unixDateTimeCalculations.getTempWeeksRound();
            long monthsRound = unixDateTimeCalculations.getTempMonthsRound();
            /*Recurring until terminated should only be shown when duration is greater than 24 months. However, recurring until terminated should
             * shown when cycle period is greater or equal to 25months*/
            if (durationOrCycle % unixDateTimeCalculations.getMonthsInSeconds() == 0){
                // For example, three times getMonthsInSeconds() gives months_count 3, which is
                // shown as "03" with the plural month word.
                long months_count = (durationOrCycle) / unixDateTimeCalculations.getMonthsInSeconds();
                int strId = months_count == 1 ? R.string.month : R.string.months;
                // Returns fixed English text that is not taken from resources, so it is not
                // localized.
                if (months_count > 24) {
                    return "Recurring until terminated";
                }
                scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), String.format(countableDay, months_count), getStringByLocal(strId));
            } else if ((monthsRound > 24 || months > 24) && dateCase == DateCase.Duration) {
                return "Recurring until terminated";
            } else {
                String years_count, months_left_count, weeks_count, days_count, hours_count, minutes_count, seconds_count;
                // Cycle shows plain numbers such as "3", while Duration zero-pads them to "03".
                if (dateCase == DateCase.Cycle){
                    years_count = String.valueOf(years);
                    months_left_count = String.valueOf(months);
                    weeks_count = String.valueOf(weeks);
                    days_count  = String.valueOf(days);
                    hours_count = String.valueOf(hours);
                    minutes_count = String.valueOf(minutes);
                    seconds_count = String.valueOf(seconds);
                }else {
                    years_count = String.format(countableDay, years);
                    months_left_count = String.format(countableDay, months);
                    weeks_count = String.format(countableDay, weeks);
                    days_count = String.format(countableDay, days);
                    hours_count = String.format(countableDay, hours);
                    minutes_count = String.format(countableDay, minutes);
                    seconds_count = String.format(countableDay, seconds);
                }
                // The singular word is picked only for a count of exactly 1; 0 and larger counts
                // take the plural.
                int years_string = years == 1 ? R.string.year : R.string.years;
                int months_left_string = months == 1 ? R.string.month : R.string.months;
                int weeks_string = weeks == 1 ? R.string.week : R.string.weeks;
                int days_string = days == 1 ? R.string.day : R.string.days;
                int hours_string = hours == 1 ? R.string.hour : R.string.hours;
                int minutes_string = minutes == 1 ? R.string.minute : R.string.minutes;
                int seconds_string = seconds == 1 ? R.string.second : R.string.seconds;
                // The cascade picks the largest unit that is at least 1 and ignores the smaller
                // units, except in the hours and minutes branches.
                if (years >= 1) {
                    // With a year plus leftover months, the whole span is shown as the
                    // calculator's rounded month total rather than as years.
                    if (months > 0) {
                        if(monthsRound > 24 && dateCase == DateCase.Duration){
                            return "Recurring until terminated";
                        }else{
                            scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), String.format(countableDay, monthsRound), getStringByLocal(months_left_string));
                        }
                    }else {
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), years_count, getStringByLocal(years_string));
                    }
                } else if (months >= 1) {
                    // Months with leftover weeks are shown as the rounded week total.
                    if(weeks > 0 ){
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), String.format(countableDay, weeksRound), getStringByLocal(weeks_string));
                    }else {
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), months_left_count, getStringByLocal(months_left_string));
                    }
                } else if (weeks >= 1) {
                    // Weeks with a non-zero daysRound are shown as rounded days; otherwise as
                    // plain weeks.
                    if (daysRound>0){
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), String.format(countableDay, daysRound), getStringByLocal(days_string));
                    }else{
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), weeks_count, getStringByLocal(weeks_string));
                    }
                } else if (days >= 1) {
                    // Day counts from 28 to 31 are shown using the months value and word. Above
                    // 31, neither branch runs and scheduledTime stays empty.
                    if (days >= 28 && days <= 31) {
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), months_left_count, getStringByLocal(months_left_string));
                    } else if (days < 28) {
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), days_count, getStringByLocal(days_string));
                    }
                } else if (hours >= 1) {
                    // The four-parameter resource takes number, unit, number, unit, for example
                    // hours then minutes.
                    if (minutes != 0) {
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_four_params), hours_count, getStringByLocal(hours_string), minutes_count, getStringByLocal(minutes_string));
                    } else {
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), hours_count, getStringByLocal(hours_string));
                    }
                } else if (minutes >= 1) {
                    if (seconds != 0) {
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_four_params), minutes_count, getStringByLocal(minutes_string), seconds_count, getStringByLocal(seconds_string));
                    } else {
                        scheduledTime = String.format(mainApplication.getString(R.string.formatted_date_with_two_params), minutes_count, getStringByLocal(minutes_string));
                    }
                }
            }
            // Stays empty when no unit reaches 1 minute, for example for 45 seconds.
            return scheduledTime;
        }catch (Exception ex){
            ex.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    }

    /**
     * Returns today's date plus the given seconds, in dd/MM/yyyy. Only ParseException is caught,
     * and it yields an empty string.
     */
    public String getScheduledTimeNumber(long durationOrCycle) {
        try {
            UnixDateTimeCalculations unixDateTimeCalculations = new UnixDateTimeCalculations(durationOrCycle);
            long years = unixDateTimeCalculations.getTempYears();
            long months = unixDateTimeCalculations.getTempMonths();
            long days = unixDateTimeCalculations.getTempDays();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String result = simpleDateFormat.format(new Date());
            Calendar calendar = Calendar.getInstance();

            // Exact month multiples are added as calendar months, so the real month lengths apply
            // rather than the calculator's fixed month length.
            if (durationOrCycle % unixDateTimeCalculations.getMonthsInSeconds() == 0){
                calendar.add(Calendar.MONTH, (int) (durationOrCycle / unixDateTimeCalculations.getMonthsInSeconds()));
                return simpleDateFormat.format(calendar.getTime());
            }else {
                // Formatting today and then parsing it back drops the time of day, so the calendar
                // starts at midnight.
                Date date1 = simpleDateFormat.parse(result);
                calendar.setTime(date1); // set date

                String finalResult = simpleDateFormat.format(calendar.getTime());

                // Years, then months, then days are added in that order. Weeks and smaller parts
                // from the calculator are not read here.
                if (years > 0) {
                    calendar.add(Calendar.YEAR, (int) years);
                    finalResult = simpleDateFormat.format(calendar.getTime());
                }
                if (months > 0) {
                    calendar.add(Calendar.MONTH, (int) months);
                    finalResult = simpleDateFormat.format(calendar.getTime());
                }
                if (days > 0) {
                    calendar.add(Calendar.DAY_OF_MONTH, (int) days);
                    finalResult = simpleDateFormat.format(calendar.getTime());
                }
                return finalResult;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ExtensionUtils.emptyString();
    }

    /**
     * Same conversion as getFormattedDate, with the dotted day.month.year pattern.
     */
    public String getTransactionDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT.DAY_DOT_MONTH_DOT_YEAR, Locale.getDefault());
        return simpleDateFormat.format(new Date(Long.parseLong(date) * 1000L));
    }
}
