package my.com.obdanor.app.internalstaff.util;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DurationConverterModel;
import my.com.obdanor.app.internalstaff.model.enums.DaysEnum;
import my.com.obdanor.app.internalstaff.model.enums.SystemLanguageTypeEnum;

/**
 * Static helpers that turn Joda DateTime values and ISO strings into display text and compare them
 * with the current clock. Every formatter first converts to the device's default time zone, so
 * output shows local wall-clock time whatever zone the input carried.
 */
public class DateTimeConverter {

    /**
     * The day name comes from a string resource chosen by day of week. The date part comes from
     * getPatternDayAndDate, whose leading ", " joins the two as "<day>, dd MMM yyyy".
     */
    public static String fromDateTimeFormatDayAndDate(android.content.Context mContext, DateTime dateTime, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternDayAndDate(mContext, isLocalized));
        return mContext.getString(DaysEnum.convert(dateTime.withZone(DateTimeZone.getDefault()).getDayOfWeek()).getStrValue()) + dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Formats the DateTime with the localized dash date pattern.
     * @param mContext
     * @param dateTime
     * @param isLocalized
     * @return formatted date
     */
    public static String fromDateTimeToDD_MM_YYYY(android.content.Context mContext, DateTime dateTime, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternYearMonthDateDash(mContext, isLocalized));
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Formats the DateTime with the pattern "MM/yyyy".
     * @param mContext
     * @param dateTime
     * @param isLocalized
     * @return formatted date
     */
    public static String fromDateTimeToDD_MM_YYYY_slash(android.content.Context mContext, DateTime dateTime, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternYearMonthSlash(mContext, isLocalized));
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Formats the DateTime with the pattern "yyyy-MM-dd".
     * @param dateTime
     * @return formatted date
     */
    public static String fromDateTimeTodd_MM_YYYY_slash(DateTime dateTime, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }
    /**
     * DateTime round trip to 170417
     * @param dateTime
     * @return formatted date
     */
    public static String fromDateTimeToFPXEMandateDate(DateTime dateTime) {
        // Two digits each for day, month and year: 17 April 2017 renders as "170417".
        DateTimeFormatter fmt = DateTimeFormat.forPattern("ddMMYY");
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Formats the DateTime with the pattern "yyyyMMddhhmmss".
     * @param dateTime
     * @return formatted date
     */
    public static String fromDateTimeToFPXTxnDate(DateTime dateTime) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMMddhhmmss");
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    public static String fromDateTimeToISO(DateTime dateTime) {
        // Z prints the offset without a colon: 31 Jan 2014 09:05 in a +08:00 zone gives
        // "2014-01-31T09:05:00+0800".
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Formats the DateTime with the localized month pattern.
     *
     * @param mContext
     * @param dateTime
     * @param isLocalized
     * @return formatted date
     */
    public static String fromDateTimeToMM(android.content.Context mContext, DateTime dateTime, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternMonth(mContext, isLocalized));
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Converts the DateTime into date string with the localized month pattern.
     * @param mContext
     * @param dateTime
     * @param isLocalized
     * @return formatted date
     */
    public static String fromDateTimeToMM_YYYY(android.content.Context mContext, DateTime dateTime, boolean isLocalized) {
        // Uses the same month pattern as fromDateTimeToMM, so both return identical text.
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternMonth(mContext, isLocalized));
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Converts the DateTime into date string with the pattern "201401".
     * @param dateTime
     * @return 4 digit for year, 2 digit for number of month
     */
    public static String fromDateTimeToYYYYMM(DateTime dateTime) {
        // January 2014 renders as "201401".
        DateTimeFormatter fmt = DateTimeFormat.forPattern("YYYYMM");
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Converts the DateTime into date string with the pattern "20140131".
     * @param dateTime
     * @return 4 digit for year, 2 digit for number of month, 2 digit for date.
     */
    public static String fromDateTimeToYYYYMMDD(DateTime dateTime) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("YYYYMMdd");
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Formats the DateTime with the localized full date time pattern.
     * @param mContext
     * @param dateTime
     * @param isLocalized
     * @return formatted date time
     */
    public static String fromDatetimeFormatD_MM_YYYY_H_MM_AMPM(Context mContext, DateTime dateTime, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternFull(mContext, isLocalized));
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * new DateTime(String) parses ISO-8601 and throws IllegalArgumentException on malformed text.
     * Input without an offset is read in the default zone.
     */
    public static String fromISOFormatDD(String date) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd");
        DateTime dateTime = new DateTime(date);
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * English and Bahasa give "dd MMM yyyy", and so does the non-localized path. Any other
     * language joins year, month and day with resource suffixes.
     */
    public static String fromISOFormatD_MM_YYYY(String date, boolean isLocalized) {
        String strToReturn = "";
        if (isLocalized) {
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.ENGLISH) {
                DateTimeFormatter fmt = DateTimeFormat.forPattern("dd MMM yyyy");
                DateTime dateTime = new DateTime(date);
                return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
            }
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.BAHASA) {
                DateTimeFormatter fmt = DateTimeFormat.forPattern("dd MMM yyyy");
                DateTime dateTime = new DateTime(date);
                return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
            }

            // The string is parsed three times, once per part, and each part is converted to the
            // default zone.
            strToReturn = fromISOFormatYYYY(date)
                    + MyApplication.getAppContext().getString(R.string.year)
                    + fromISOFormatMMM(date)
                    + MyApplication.getAppContext().getString(R.string.month)
                    + fromISOFormatDD(date)
                    + MyApplication.getAppContext().getString(R.string.day);
        } else {
            DateTimeFormatter fmt = DateTimeFormat.forPattern("dd MMM yyyy");
            DateTime dateTime = new DateTime(date);
            strToReturn = dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
        }

        return strToReturn;
    }

    /**
     * Localized English and Bahasa give "dd MMM yyyy". Other languages get a year-month-day
     * pattern with resource suffixes. Non-localized gives "MM dd yyyy", with the month first.
     */
    public static String getPatternYearMonthDate(android.content.Context mContext, boolean isLocalized) {
        String strToReturn = "";
        if (isLocalized) {
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.ENGLISH) {
                return "dd MMM yyyy";
            }
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.BAHASA) {
                return "dd MMM yyyy";
            }

            // The year, month and day strings go into the pattern unquoted, so they must hold no
            // ASCII letters or apostrophes; Joda would read those as fields or quotes.
            strToReturn =   "yyyy"
                    + mContext.getString(R.string.year)
                    + "MM"
                    + mContext.getString(R.string.month)
                    + "dd"
                    + mContext.getString(R.string.day);
        } else {
            return "MM dd yyyy";
        }

        return strToReturn;
    }

    /**
     * Parses the ISO date and formats it with the localized full date time pattern.
     * @param mContext
     * @param date
     * @param isLocalized
     * @return formatted date time
     */
    public static String fromISOFormatD_MM_YYYY_H_MM_AMPM(Context mContext, String date, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternFull(mContext, isLocalized));
        DateTime dateTime = new DateTime(date);
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Parses the ISO date and formats it with the localized dash date pattern.
     * @param mContext
     * @param date
     * @param isLocalized
     * @return formatted date
     */
    public static String fromISOFormatD_MM_YYYY_dash(Context mContext, String date, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternYearMonthDateDash(mContext, isLocalized));

        DateTime dateTime = new DateTime(date);
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    public static String fromISOFormatMM_YYYY(android.content.Context mContext, String date, boolean isLocalized) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(getPatternMonth(mContext, isLocalized));
        DateTime dateTime = new DateTime(date);
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    public static String fromISOFormatYYYY(String date) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy");
        DateTime dateTime = new DateTime(date);
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }
    public static String fromISOFormatMMM(String date) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("MM");
        DateTime dateTime = new DateTime(date);
        return dateTime.withZone(DateTimeZone.getDefault()).toString(fmt);
    }

    /**
     * Returns ", dd MMM yyyy" for every language and either flag value.
     */
    public static String getPatternDayAndDate(android.content.Context mContext, boolean isLocalized) {
        if (isLocalized) {
            switch (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))) {
                case ENGLISH:
                    break;
                case BAHASA: // English + Bahasa
                    break;
            }
        }
        return ", dd MMM yyyy";
    }

    /**
     * English, Bahasa and the non-localized path use a 12-hour clock with an AM/PM marker, such as
     * "31 Jan 2014, 09.05 AM".
     */
    public static String getPatternFull(android.content.Context mContext, boolean isLocalized) {
        if (isLocalized) {
            switch (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))) {
                case ENGLISH:
                    return "dd MMM yyyy, hh.mm aa";
                case BAHASA:
                    return "dd MMM yyyy, hh.mm aa";
            }

            // Other languages put the AM/PM marker before the hour: ", aahh.mm".
            return  "yyyy"
                    + mContext.getString(R.string.year)
                    + "MM"
                    + mContext.getString(R.string.month)
                    + "dd"
                    + mContext.getString(R.string.day)
                    + ", aahh.mm";
        } else {
            return "dd MMM yyyy, hh.mm aa";
        }
    }

    /**
     * Retrieves the full date time pattern with dashes.
     * @param mContext
     * @param isLocalized
     * @return pattern
     */
    public static String getPatternFullDash(Context mContext, boolean isLocalized) {
        if (isLocalized) {
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.ENGLISH) {
                return "dd-MMM-yyyy, hh.mm aa";
            }
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.BAHASA) {
                return "dd-MMM-yyyy, hh.mm aa";
            }

            return  "yyyy"
                    + mContext.getString(R.string.year)
                    + "-MM"
                    + mContext.getString(R.string.month)
                    + "-dd"
                    + mContext.getString(R.string.day)
                    + ", aahh.mm";

        } else {
            return "dd-MMM-yyyy, hh.mm aa";
        }
    }

    /**
     * English and Bahasa give "Jan 2014". Non-localized gives "01 2014". Other languages append
     * resource suffixes after the year and month digits.
     */
    public static String getPatternMonth(android.content.Context mContext, boolean isLocalized) {
        if (isLocalized) {
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.ENGLISH) {
                return "MMM yyyy";
            }
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.BAHASA) {
                return "MMM yyyy";
            }

            return  "yyyy"
                    + mContext.getString(R.string.year)
                    + "MM"
                    + mContext.getString(R.string.month);
        } else {
            return "MM yyyy";
        }
    }

    /**
     * Retrieves the month and year pattern "MM/yyyy".
     * @param context
     * @param isLocalized
     * @return pattern
     */
    public static String getPatternYearMonthSlash(Context context, boolean isLocalized) {

        // Both arguments are ignored.
        return "MM/yyyy";
    }

    /**
     * Non-localized output puts the month first ("01-31-2014"), unlike the localized
     * "31-Jan-2014".
     */
    public static String getPatternYearMonthDateDash(android.content.Context mContext, boolean isLocalized) {
        String strToReturn = "";
        if (isLocalized) {
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.ENGLISH) {
                return "dd-MMM-yyyy";
            }
            if (SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(MyApplication.getAppContext()))
                    == SystemLanguageTypeEnum.BAHASA) {
                return "dd-MMM-yyyy";
            }

            strToReturn =   "yyyy"
                    + mContext.getString(R.string.year)
                    + "-MM"
                    + mContext.getString(R.string.month)
                    + "-dd"
                    + mContext.getString(R.string.day);
        } else {
            return "MM-dd-yyyy";
        }

        return strToReturn;
    }

    /**
     * Function will return the remaining duration as hours and minutes.
     * @param duration The duration to count down in seconds.
     * @return HH:MM
     */
    public static String getCountDownString (int duration) {

        // Input is in seconds; the result is "HH:MM" with hours wrapped at 24 and seconds and days
        // dropped. For example, 3725 s gives "01:02" and 90000 s (25 h) gives "01:00".
        int seconds = duration % 60;
        DurationConverterModel minutes = getMinutes(duration);
        int min = minutes.getOutput();
        int hr = getHours(minutes.getInput()).getOutput();

        String strSec = String.valueOf(seconds);
        String strMin = String.valueOf(min);
        String strHr = String.valueOf(hr);

        // A negative duration leaves every part at zero or below, so the clamps turn it into
        // "00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        if (min < 0) {
            min = 0;
        }
        if (hr < 0) {
            hr = 0;
        }

        strSec = (seconds < 10) ? "0" + String.valueOf(seconds) : strSec;
        strMin = (min < 10) ? "0" + String.valueOf(min) : strMin;
        strHr = (hr < 10) ? "0" + String.valueOf(hr) : strHr;
        return strHr + ":" + strMin;
    }

    /**
     * Get get remaining duration of the seconds.
     * @param value Value in DateTime to be converted to duration in seconds.
     * @return Duration in seconds.
     */
    public static int getDurationInSeconds (String value) {
        // Counts seconds from now until 15 minutes after value; the result turns negative once
        // that point has passed. For example, a value 5 minutes old gives about 600.
        DateTime futureDateTime = new DateTime(value).plusMinutes(15); // plused 15 minutes
        DateTime now = new DateTime();
        // The narrowing to int truncates only past about 68 years.
        return Long.valueOf(new Duration(now, futureDateTime).getStandardSeconds()).intValue();
    }

    /**
     * Gets days from the duration in hours (hr=input).
     * @param hr
     * @return DurationConverterModel (total days, days modulo 24)
     */
    public static DurationConverterModel getDays (int hr) {
        // Example: 50 hours gives (2, 2).
        int days = (int) Math.floor (hr / 24);
        int remainingHr = days%24;
        return (new DurationConverterModel (days, remainingHr));
    }

    /**
     * Gets hours from the duration in minutes (min=input).
     * @param min
     * @return DurationConverterModel (total hours, hours within the day)
     */
    private static DurationConverterModel getHours (int min) {
        // Integer division truncates toward zero before Math.floor, so -30 / 60 is 0, not -1.
        // Example: 1500 minutes gives (25, 1).
        int hr = (int) Math.floor (min / 60);
        int remainingMin = hr%24;
        return (new DurationConverterModel(hr, remainingMin));
    }

    /**
     * Gets minutes from the seconds (sec=input).
     * @param sec
     * @return DurationConverterModel (total minutes, minutes within the hour)
     */
    private static DurationConverterModel getMinutes (int sec) {
        // Example: 3725 seconds gives (62, 2). Negative input truncates toward zero as in
        // getHours.
        int min = (int) Math.floor (sec / 60);
        int remainingSec = min%60;
        return (new DurationConverterModel(min, remainingSec));
    }

    /**
     * Retrieve boolean value to indicate whether the value is before now.
     * @param value
     * @return boolean
     */
    public static boolean isBefore(String value) {
        // Strictly earlier than now; an instant equal to now returns false.
        DateTime futureDateTime = new DateTime(value);
        return futureDateTime.isBeforeNow();
    }

    /**
     * Retrieve boolean value to indicate whether the value is after now.
     * @param value
     * @return boolean
     */
    public static boolean isAfter(String value) {
        DateTime futureDateTime = new DateTime(value);
        return futureDateTime.isAfterNow();
    }

    /**
     * Retrieve boolean value to indicate whether the value is expired.
     * @param value
     * @return boolean
     */
    public static boolean isExpired(String value) {
        // Same test as isBefore, so a value exactly at now is not expired.
        return isBefore(value);
    }

    /**
     * Checks that the first value is before now and the second value is after now.
     * @param beforeValue
     * @param afterValue
     * @return boolean
     */
    public static boolean isBetween(String beforeValue, String afterValue) {
        // Both bounds are exclusive, and each check reads the clock separately.
        return isBefore(beforeValue) && isAfter(afterValue);
    }

    /**
     * Checks whether the value belongs to this month and current year.
     * @param value
     * @return boolean
     */
    public static boolean isThisMonth(String value) {
        DateTime valueDateTime = new DateTime(value);
        DateTime now = new DateTime();

        return (valueDateTime.getMonthOfYear() == now.getMonthOfYear())
                && (valueDateTime.getYear() == now.getYear());
    }

    /**
     * Measures from value to now, truncated to whole minutes. So 4 min 59 s ago is true and 5 min
     * ago is false. Any future value gives a negative duration and is also true.
     */
    public static boolean isInFiveMinutes(String value) {
        DateTime valueDateTime = new DateTime(value);
        DateTime now = new DateTime();
        Duration duration = new Duration(valueDateTime, now);
        return (duration.getStandardMinutes() < 5) ? true : false;
    }

    /**
     * Measures from value to now, truncated to whole minutes, as isInFiveMinutes does. So 14 min
     * 59 s ago is true and 15 min ago is false. Any future value is also true.
     */
    public static boolean isInFifthteenMinutes(String value) {
        DateTime valueDateTime = new DateTime(value);
        DateTime now = new DateTime();
        Duration duration = new Duration(valueDateTime, now);
        return (duration.getStandardMinutes() < 15) ? true : false;
    }

    /**
     * Function will return the remaining time until the timestamp in proper string format.
     * @param futureTimeStamp Timestamp to count down to.
     * @param showDays Return only the days part.
     * @param showHour Return only the hours part.
     * @param showMinute Return only the minutes part.
     * @param showSeconds Return only the seconds part.
     * @return DD:HH:MM:SS, or the single requested part
     */
    public static String getCountDownString(String futureTimeStamp, boolean showDays, boolean showHour, boolean showMinute, boolean showSeconds) {

        // For example, 93784 s (1 d 2 h 3 m 4 s) gives "01:02:03:04". A past timestamp clamps
        // every part to zero. Days above 99 print in full.
        DateTime now = new DateTime();
        DateTime futureDateTime = new DateTime(futureTimeStamp);
        Duration duration = new Duration(now, futureDateTime);
        int durationInSec = Long.valueOf(duration.getStandardSeconds()).intValue();

        // Convert seconds into seconds, minutes, hours, days
        int seconds = durationInSec % 60;
        DurationConverterModel minutes = getMinutes(durationInSec);
        int min = minutes.getOutput();
        DurationConverterModel hours = getHours(minutes.getInput());
        int hr = hours.getOutput();
        int days = hours.getInput() / 24;

        String strSec = String.valueOf(seconds);
        String strMin = String.valueOf(min);
        String strHr = String.valueOf(hr);
        String strDay = String.valueOf(days);

        if (seconds < 0) {
            seconds = 0;
        }
        if (min < 0) {
            min = 0;
        }
        if (hr < 0) {
            hr = 0;
        }
        if (days < 0) {
            days = 0;
        }

        strSec = (seconds < 10) ? "0" + String.valueOf(seconds) : strSec;
        strMin = (min < 10) ? "0" + String.valueOf(min) : strMin;
        strHr = (hr < 10) ? "0" + String.valueOf(hr) : strHr;
        strDay = (days < 10) ? "0" + String.valueOf(days) : strDay;

        // Only the first true flag counts, checked in the order days, hour, minute, seconds.
        if(showDays){
            return strDay;
        }else if(showHour){
            return strHr;
        }else if(showMinute){
            return strMin;
        }else if(showSeconds){
            return strSec;
        }else{
            return strDay + ":" + strHr + ":" + strMin + ":" + strSec;
        }
    }

}
