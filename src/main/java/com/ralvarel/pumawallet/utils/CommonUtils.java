/*
 * A singleton bag of helpers shared across the wallet's screens. Its concerns are formatting
 * amounts and contract dates, checking crypto addresses against the network the app is set to,
 * loading images into views through Glide, checking connectivity, switching the app locale, and
 * firing intents for links, mail and sharing. Most helpers are stateless and many catch their own
 * exceptions, returning an empty string instead of throwing. The only shared mutable state is the
 * pair of cached no-internet dialog builders and the activity hash codes they were built for.
 * Those fields are read and written only inside runOnUiThread blocks. Callers reach everything
 * through getInstance().
 */
package com.ralvarel.pumawallet.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.hash.Hashing;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.enums.CurrencyAddressType;
import com.ralvarel.pumawallet.enums.FingerprintStatus;
import com.ralvarel.pumawallet.enums.SortTransactionBy;
import com.ralvarel.pumawallet.fragments.settings.SettingsFragment;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.helpers.FragmentManagerHelper;
import com.ralvarel.pumawallet.keystore.KeychainStore;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.net.NetworkError;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoAddressValidator;
import com.ralvarel.pumawallet.utils.glide.SvgSoftwareLayerSetter;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralAlertDialog;
import com.ralvarel.pumawallet.widgets.dialogs.NoInternetConnectivityAlertDialog;
import com.ralvarel.pumawallet.widgets.dialogs.NoInternetConnectivityAlertWithActionDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.AddressFormatException;
import org.bitcoinj.core.NetworkParameters;

import wallet.core.jni.CoinType;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.emptyString;
import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;
import static com.ralvarel.pumawallet.utils.ExtensionUtils.zero;

/**
 * contains common utility methods that are required across app modules.
 */

public class CommonUtils {

    /**
     * Lazily created by the synchronized getInstance(), so concurrent first calls still see one
     * shared object.
     */
    private static CommonUtils instance = null;
    private static final String TAG = CommonUtils.class.getSimpleName();
    /**
     * hashCode of the activity that noInternetConnectivityAlertDialog was last built for; a
     * different value forces a rebuild for the new activity.
     */
    private int cacheActivityHashCode;
    /**
     * Same role as cacheActivityHashCode, but tracked separately for the dialog variant that
     * carries a caller's click action.
     */
    private int cacheActionActivityHashCode;
    /**
     * Pads integers to at least two digits, e.g. 5 formats as "05" and 12 stays "12".
     */
    public static final DecimalFormat decimalFormatDual = new DecimalFormat("00");
    /**
     * Groups the integer part in threes and keeps at most five fraction digits, dropping trailing
     * zeros. Grouping and decimal symbols come from the default locale because
     * DecimalFormat(String) uses it.
     */
    private static final DecimalFormat numberFormatter = new DecimalFormat("###,###,###,###,###.#####");
    /**
     * Cached builders for the two no-internet dialogs, reused while the same activity asks again.
     */
    private NoInternetConnectivityAlertDialog.Builder noInternetConnectivityAlertDialog;
    private NoInternetConnectivityAlertWithActionDialog.Builder noInternetConnectivityAlertWithActionDialog;

    /**
     * Draws the bitmap clipped to a circle inside a canvas 4 px larger on every side, then strokes
     * a 3 px white ring on that circle. The radius is half the shorter side, so a non-square image
     * is cropped. Example: 100x60 gives a 108x68 canvas, radius min(30, 50) = 30, centre (54, 34).
     */
    private static Bitmap addBorder(Context context, Bitmap resource) {
        int width = resource.getWidth();
        int height = resource.getHeight();
        int radius = Math.min(height / 2, width / 2);
        Bitmap output = Bitmap.createBitmap(
                width + 4 * 2,
                height + 4 * 2,
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(output);
        // Clears to fully transparent, so everything outside the circle stays see-through in the
        // result.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);

        // centre of the circle, shifted by the border offset
        float x1 = (width / 2) + 4;
        float y1 = (height / 2) + 4;
        float x2 = x1;
        float y2 = y1;
        float r = radius;

        // The filled circle acts as a mask: with SRC_IN, the following drawBitmap keeps only the
        // pixels that land on it.
        canvas.drawCircle(x2, y2, r, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(resource, 4.0F, 4.0F, paint);
        // The xfermode is reset before the ring is drawn so the stroke paints normally over the
        // clipped image instead of being masked.
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.colorWhite));
        paint.setStrokeWidth(3.0F);
        canvas.drawCircle(x1, y1, r, paint);
        return output;
    }

    /**
     * Returns true when both values are present, the opposite sense of the three-argument
     * overload; setImageViaGlideDefault negates it for that reason.
     */
    private boolean checkIfNull(Context context, Object object) {
        return !(context == null || object == null);
    }

    /**
     * Returns true when loading should be skipped: a null source, an empty string URL, a resource
     * id of 0, or a missing context or view. Callers return early on true.
     */
    private boolean checkIfNull(Context context, Object object, ImageView imageView) {
        if (object == null) {
            return true;
        } else if (object instanceof String && isEmpty((String) object)) {
            return true;
        } else if (object instanceof Integer && ((int) object) == 0) {
            return true;
        } else {
            return context == null || imageView == null;
        }
    }

    public static synchronized CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * Parses the address first as mainnet Base58, then as testnet. It counts as valid only when
     * its network matches the one NetworkProviderUtils reports. A well-formed testnet address
     * therefore returns false while the app is on mainnet.
     */
    private Boolean isValidBTCAddress(String address) {
        try {
            Address a = Address.fromBase58(NetworkParameters.fromID(NetworkParameters.ID_MAINNET), address);
            return NetworkProviderUtils.getInstance().isMainnet();
        } catch (AddressFormatException e) {
            try {
                Address a = Address.fromBase58(NetworkParameters.fromID(NetworkParameters.ID_TESTNET), address);
                return !NetworkProviderUtils.getInstance().isMainnet();
            } catch (AddressFormatException ex) {
                return false;
            }
        }
    }

    /**
     * Empty input gives an empty string. A non-numeric timestamp makes Long.parseLong throw; the
     * public getDateVariable overload catches this and returns empty.
     */
    private String setDateFormatted(String timestamp) {
        if (isEmpty(timestamp)) return emptyString();
        return DateUtilsHelper.getInstance().getFormattedDateWithFormat("dd/MM/yyyy", Long.parseLong(timestamp));
    }

    /**
     * Used on Android 7.1 and above: it copies the current configuration so the existing Resources
     * are not mutated, and returns a new Context that carries the locale.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Pre-7.1 path: mutates the shared Configuration and Resources in place and returns the same
     * context it received.
     */
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Scales by the screen's physical horizontal dpi over the 160 dpi baseline and rounds.
     * Example: dp 8 with xdpi 320 gives 8 × 2 = 16 px.
     */
    public int convertDpToPx(int dp, Context context) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Clears the stored fingerprint password by writing null under its key in KeychainStore. Any
     * failure while opening the store or writing is printed and swallowed.
     */
    public void destroySecurePrefs(Context context) {
        KeychainStore prefs;
        try {
            prefs = new KeychainStore(context);
            prefs.setData("FINGERPRINT_ENCRYPT_PASSWORD", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds, but does not throw, a NetworkError that wraps an Error holding the message, for
     * callers that pass it to their own error path.
     */
    public Throwable error(String errorMessage) {
        return new NetworkError(new Error(errorMessage));
    }

    /**
     * BigDecimal.valueOf uses the double's shortest string form, so 1.13 stays 1.13 before
     * truncation by the BigDecimal overload. A null Double
     * fails unboxing and yields an empty string.
     */
    public String formatNumberUsingDecimal(Integer decimalPlaces, Double value) {
        try {
            return formatNumberUsingDecimal(decimalPlaces, BigDecimal.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
            return emptyString();
        }
    }

    /**
     * Truncates toward zero to the given scale, drops trailing zeros and prints without exponent.
     * Examples: (2, 1.2399) gives "1.23", (2, -1.239) gives "-1.23", (2, 2.500) gives "2.5", and
     * (0, 100) gives "100". A null argument or any exception gives an empty string.
     */
    public String formatNumberUsingDecimal(Integer decimalPlaces, BigDecimal value) {
        try {
            if (decimalPlaces == null || value == null) return emptyString();
            return value.setScale(decimalPlaces, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            return emptyString();
        }
    }

    /**
     * BigDecimal.valueOf keeps the double's shortest decimal form before DecimalFormat rounds it,
     * half-even, to five places. Example: 1234567.891234 gives "1,234,567.89123".
     */
    public String formatNumberWithThousandSeparator(double number) {
        DecimalFormat numberFormatter = CommonUtils.numberFormatter;
        if (numberFormatter == null) return emptyString();
        return numberFormatter.format(BigDecimal.valueOf(number));
    }

    /**
     * Input containing "--" has it replaced by zero(), and input already containing a comma is
     * returned untouched. Text that ValidationUtils.isNumeric accepts is formatted directly.
     * Otherwise the first character is kept as a prefix and the rest is formatted, so "$1234.5"
     * gives "$1,234.5". Unparseable text ends in the catch and returns an empty string.
     */
    public String formatNumberWithThousandSeparator(String value) {
        try {
            if (isEmpty(value)) return emptyString();
            else if (value.contains("--")) return value.replace("--", zero());
            else if (!TextUtils.isEmpty(value) && (value.contains("--") || value.contains(","))) return value;
            else if (!TextUtils.isEmpty(value)){
                if(ValidationUtils.isNumeric(value)) return formatNumberWithThousandSeparator(Double.parseDouble(value));
                return String.format("%s%s", value.substring(0, 1), formatNumberWithThousandSeparator(Double.parseDouble(value.substring(1))));
            } else {
                return zero();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return emptyString();
        }
    }

    /**
     * Null and -1 map to an empty string. 1, 2 and 3 get "st", "nd" and "rd", and every other
     * value gets "th", e.g. 4 gives "4th".
     */
    public String formatNumbering(Integer number) {
        if (number == null || number == -1) return emptyString();
        else if (number == 1) return "1st";
        else if (number == 2) return "2nd";
        else if (number == 3) return "3rd";
        return String.format("%sth", number);
    }

    /**
     * Formats the current epoch milliseconds with the shared AppConstants.DATE_FORMAT pattern.
     */
    public String getCurrentDateTime() {
        return AppConstants.DATE_FORMAT.format(System.currentTimeMillis());
    }

    /**
     * Returns a raw, unformatted timestamp string for the contract. Types 2 and 7 always use the
     * end timestamp. Other types with status 1, 2, 3 or 6 use the next payment date, falling back
     * to the start timestamp when that date is empty or "0". Any other status uses the end
     * timestamp.
     */
    public String getDateVariable(Contracts contract) {
        if (contract == null) return emptyString();
        Integer contractsType = contract.getType();
        if (contractsType == null) return emptyString();
        else if (contractsType == 2 || contractsType == 7)
            return contract.getEndTimestamp();
        Integer status = contract.getStatus();
        if (status == null) return emptyString();
        else if (status == 1
                || status == 2
                || status == 3
                || status == 6
        ) {
            // Example: a status 2 contract whose next payment date is "0" yields its start
            // timestamp instead.
            return isEmpty(contract.getNextPaymentDate())
                    || contract.getNextPaymentDate().equals("0")
                    ? contract.getStartTimestamp()
                    : contract.getNextPaymentDate();
        }
        return contract.getEndTimestamp();
    }

    /**
     * Unlike the other overload, this returns the date formatted as dd/MM/yyyy and picks the field
     * by ContractsEnum. Single contracts use the end date. Subscriptions with an initial payment
     * use the next payment date while active or pending, and the end date otherwise. Other
     * contract kinds, and any exception, give an empty string.
     */
    public String getDateVariable(Contracts contracts, ContractsEnum contractsEnum, ContractsStatusType contractsStatusType) {
        try {
            if (contracts == null || contractsEnum == null) return emptyString();
            switch (contractsEnum) {
                case SINGLE_DYNAMIC:
                case SINGLE:
                    return setDateFormatted(contracts.getEndTimestamp());
                case SUBSCRIPTION_WITH_TRIAL_AND_INITIAL:
                case SUBSCRIPTION_WITH_INITIAL:
                    return contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT || contractsStatusType == ContractsStatusType.PENDING_CONTRACT
                            ? setDateFormatted(contracts.getNextPaymentDate())
                            : setDateFormatted(contracts.getEndTimestamp());
                default:
                    return emptyString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return emptyString();
        }
    }


    /**
     * Reads the placeholder currency text from the remote config manager held by
     * WalletManagerHelper.
     */
    public String getDefaultPlaceHolder(FirebaseRemoteConfigService remoteConfig) {
        return WalletManagerHelper.getInstance().getRemoteConfigManager().getPlaceholderCurrency();
    }

    /**
     * Same source as getDefaultPlaceHolder, but returns the zero-amount placeholder text.
     */
    public String getDefaultZeroPlaceHolder() {
        return WalletManagerHelper.getInstance().getRemoteConfigManager().getPlaceholderCurrencyZero();
    }

    /**
     * Reads the device's system locale, not the app's chosen locale. It returns that language code
     * when it appears in the supported language array, and "en" otherwise.
     */
    public String getDeviceCurrentLanguage() {
        String currentNetWorkLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        List<String> languageList = Arrays.asList(AppConstants.LANGUAGE_KEYS.SUPPORTLANGUAAGEARRAY);
        if (languageList.contains(currentNetWorkLanguage)) {
            return currentNetWorkLanguage;
        } else {
            return "en";
        }
    }

    /**
     * Maps the app locale stored through LanguageProviderUtils to a display name. Only "ja"
     * changes it from the English label, which is also the result for any other code.
     */
    public String getDeviceCurrentLanguageName(Context context) {
        String language = LanguageProviderUtils.getInstance().getAppLocale();
        String languageName = context.getString(R.string.english);
        switch (language) {
            case "en":
                languageName = context.getString(R.string.english);
                break;
            case "ja":
                languageName = context.getString(R.string.japanese);
                break;
        }
        return languageName;
    }

    /**
     * A null context gives an empty string. A stored provider of "testnet" gives the testnet
     * label; any other value, including "mainnet", gives the mainnet label.
     */
    public String getDeviceCurrentNetwork(Context context) {
        if (context == null) return emptyString();
        String networkType = PreferencesManagerUtils.getNetworkProvider();
        String networkName = context.getString(R.string.mainnet);
        switch (networkType) {
            case "mainnet":
                networkName = context.getString(R.string.mainnet);
                break;
            case "testnet":
                networkName = context.getString(R.string.testnet);
                break;
        }
        return networkName;
    }

    /**
     * Subtracts to milliseconds and divides, truncating toward zero. The result is negative when
     * from is earlier, e.g. 1500 ms before gives -1.
     */
    public long getDifferenceOfTimeInSeconds(Date from, Date to) {
        return (from.getTime() - to.getTime()) / 1000;
    }

    /**
     * The code is upper-cased first, so "usd" and "USD" both match. Any code outside USD, EUR, GBP
     * and JPY returns null.
     */
    @Nullable
    public String getFiatCurrencySymbol(Context context, String fiatCurrencyCode) {
        String currencySymbol = null;
        switch (fiatCurrencyCode.toUpperCase()) {
            case "USD":
                currencySymbol = context.getString(R.string.dollar_symbol);
                break;
            case "EUR":
                currencySymbol = context.getString(R.string.euro_symbol);
                break;
            case "GBP":
                currencySymbol = context.getString(R.string.pound_symbol);
                break;
            case "JPY":
                currencySymbol = context.getString(R.string.yen_symbol);
                break;
        }
        return currencySymbol;
    }

    /**
     * Below Android M, or when the service is unavailable, the result is UNSUPPORTED_ANDROID.
     * Otherwise missing hardware is checked before enrolment, so a device without a sensor reports
     * UNSUPPORTED, never NOT_CONFIGURED.
     */
    public FingerprintStatus getFingerprintStatus(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    return FingerprintStatus.UNSUPPORTED;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    return FingerprintStatus.NOT_CONFIGURED;
                } else {
                    return FingerprintStatus.CONFIGURED;
                }
            }
        }
        return FingerprintStatus.UNSUPPORTED_ANDROID;
    }

    /**
     * SHA-256 over the UTF-8 bytes through Guava. The result is 64 lowercase hex characters.
     */
    public String getHashedString(String input) {
        return Hashing.sha256()
                .hashString(input, StandardCharsets.UTF_8)
                .toString();
    }

    /**
     * Counts digits after the point once trailing zeros are stripped. Example: 12.3400 becomes
     * "12.34", giving 2. For 100, stripTrailingZeros yields 1E+2, but toPlainString prints "100",
     * giving 0.
     */
    @SuppressLint("DefaultLocale")
    public int getNumberOfDecimalPlaces(BigDecimal bigDemical) {
        String string = bigDemical.stripTrailingZeros().toPlainString();
        int index = string.indexOf(".");
        return index < 0 ? 0 : string.length() - index - 1;
    }

    /**
     * Returns an int from min to max inclusive: Math.random() times (max - min + 1) is truncated
     * by the cast. Example: (0, 11) spans 0 to 11.
     */
    int getRandomDoubleBetweenRange(int min, int max) {
        return (int) ((Math.random() * ((max - min) + 1)) + min);
    }

    /**
     * Draws three values in 0..11 and guarantees they are distinct by falling back toward 1, 2, 3.
     * Example: draws 5, 5, 2 hit the first branch and become 1, 2, 3. Draws 4, 9, 4 hit the second
     * branch and also become 1, 2, 3. Draws 4, 9, 7 are returned as drawn.
     */
    public ArrayList<Integer> getThreeRandomNumberList() {
        ArrayList<Integer> randomDoubleList = new ArrayList<>();

        // to generate three random number
        int range = 0, range2 = 11, range3 = 3;

        int num1 = getRandomDoubleBetweenRange(range, range2);
        int num2 = getRandomDoubleBetweenRange(range, range2);
        int num3 = getRandomDoubleBetweenRange(range, range2);

        /*
         A condition to check whether
         the first two numbers are the same
         * */
        if (num1 == num2) {
            // After num1 and num2 are reset to 1 and 2, num3 is moved off those values so the
            // second check cannot see a clash from this branch.
            if (num3 == 1 || num3 == 2) {
                num3 = 3;
            }
            num1 = 1;
            num2 = 2;
        }

        /*
        A condition to check whether
        the third number repeats
        one of the first two
        * */
        if (num1 == num3 || num2 == num3) {
            // Reached only when num1 and num2 differ and num3 equals one of them, so the fixed
            // triple 1, 2, 3 restores distinctness.
            num1 = 1;
            num2 = 2;
            num3 = range3;
        }
        randomDoubleList.add(0, num1);
        randomDoubleList.add(1, num2);
        randomDoubleList.add(2, num3);
        return randomDoubleList;
    }

    /**
     * Draws two values in 1..12. When they collide, the pair is replaced by 1 and 2, so the two
     * entries always differ.
     */
    public ArrayList<Integer> getTwoRandomNumberList() {
        ArrayList<Integer> randomDoubleList = new ArrayList<>();

        // to generate two random number

        int num1 = getRandomDoubleBetweenRange(1, 12);
        int num2 = getRandomDoubleBetweenRange(1, 12);

        /*
         A condition to check whether
         the two numbers are same
         * */
        if (num1 == num2) {
            num1 = 1;
            num2 = 2;
        }
        randomDoubleList.add(0, num1);
        randomDoubleList.add(1, num2);
        return randomDoubleList;
    }

    /**
     * Uses the window token of the activity's content view. If that view is absent, nothing
     * happens.
     */
    public void hideKeyboard(Activity activity) {
        // hide keyboard
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Valid means non-empty, parseable, not NaN and not zero. Examples: "0.00" and "NaN" are
     * rejected, "abc" ends in the catch and is rejected, and "0.5" is accepted.
     */
    public boolean isAmountValid(String amountString) {
        // Double.valueOf throws NumberFormatException on non-numeric text, including ".", before
        // the "." check is reached; such text is treated as invalid.
        try {
            return !TextUtils.isEmpty(amountString) && !Double.valueOf(amountString).isNaN() && Double.parseDouble(amountString) != 0.0 && !amountString.equals(".");
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Looks only at the top activity of the most recent task; the app counts as in the background
     * when another package owns it. An empty task list leaves the result false.
     */
    public boolean isAppIsInBackground(Context context) {
        boolean isInBackground = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (!taskInfo.isEmpty()) {
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                isInBackground = false;
            } else {
                isInBackground = true;
            }
        }
        return isInBackground;
    }

    /**
     * Judged only by whether the screen is interactive. Older API levels fall back to isScreenOn,
     * and the result is true whenever the screen is off.
     */
    @SuppressWarnings("deprecation")
    public boolean isDeviceLocked(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? powerManager.isInteractive() : powerManager.isScreenOn();
        return !isScreenOn;
    }

    /**
     * All three must hold: not flagged as a low-RAM device, at least four processor cores, and a
     * per-app memory class of at least 128 MB. A null context gives false.
     */
    public boolean isHighPerformanceDevice(Context context) {
        boolean isHighEndDevice = false;
        if (context == null) return isHighEndDevice;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!activityManager.isLowRamDevice() // Low memory device check
                && Runtime.getRuntime().availableProcessors() >= 4 // at least four cores
                && activityManager.getMemoryClass() >= 128 //memory class of the application, at least 128MB
        ) {
            isHighEndDevice = true;
        }

        return isHighEndDevice;
    }

    /**
     * A null context returns false without publishing any event.
     */
    public boolean isInternetAvailable(Context context) {
        boolean isInternetAvailable = false;

        if (context == null) return isInternetAvailable;

        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // An active network counts only when it reports connected. The result is published on the
        // event bus on every call, not only when it changes.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isInternetAvailable = true;
        } else {
            isInternetAvailable = false;
        }

        /*
         * publish an event on change of state so that if needed, the listeners
         * should be notified. Note that this method will be called multiple times
         * i.e. on view visibility or anywhere else where the availability should be checked.
         * */
        EventBusHelper.getInstance().publishInternetUnavailableEvent(isInternetAvailable);
        return isInternetAvailable;
    }

    /**
     * Combines the connectivity check with the plain no-internet dialog. The dialog is shown only
     * when the check fails, and the check's result is returned.
     */
    public boolean isInternetAvailableShowDialog(Activity activity) {
        if (activity == null) return false;
        boolean isNetworkAvailable = isInternetAvailable(activity);
        if (!isNetworkAvailable) showInternetUnavailableDialog(activity);
        return isNetworkAvailable;
    }

    /**
     * Anything from "?amount=" onward is cut off first, so payment URIs still validate. BTC
     * mainnet and testnet parsing comes first. A network mismatch shows the network-change popup
     * and returns OTHER. Failing both, the string is tried against Litecoin, Dash, BCH, XLM, XRP,
     * Binance and Ethereum in that order, and the first match wins.
     */
    public CurrencyAddressType isValidAddress(String input, BaseActivity baseActivity) {
        if (input.contains("?amount="))
            input = input.split("\\?amount=")[0];
        try {
            Address a = Address.fromBase58(NetworkParameters.fromID(NetworkParameters.ID_MAINNET), input);
            if (NetworkProviderUtils.getInstance().isMainnet()) {
                return CurrencyAddressType.BTC_MAINNET;
            } else {
                showNetworkChangePopup(baseActivity);
                return CurrencyAddressType.OTHER;
            }
        } catch (AddressFormatException e) {
            try {
                Address a = Address.fromBase58(NetworkParameters.fromID(NetworkParameters.ID_TESTNET), input);
                if (!NetworkProviderUtils.getInstance().isMainnet()) {
                    return CurrencyAddressType.BTC_TESTNET;
                } else showNetworkChangePopup(baseActivity);
                return CurrencyAddressType.OTHER;
            } catch (AddressFormatException ex) {
                // A Litecoin address while on testnet returns OTHER without showing the popup. The
                // branches after it are not gated on the current network.
                if (CryptoAddressValidator.getInstance().isValidLitecoinAddress(input)) {
                    if (NetworkProviderUtils.getInstance().isMainnet()) {
                        return CurrencyAddressType.LTC_MAINNET;
                    }
                    return CurrencyAddressType.OTHER;
                } else if (CryptoAddressValidator.getInstance().isValidDashAddress(input)) {
                    return CurrencyAddressType.DASH_MAINNET;
                } else if (CryptoAddressValidator.getInstance().validBitcoinBaseAddress(input, "BCH")) {
                    return CurrencyAddressType.BCH_MAINNET;
                } else if (CryptoAddressValidator.getInstance().validBitcoinBaseAddress(input, "XLM")) {
                    return CurrencyAddressType.XLM_MAINNET;
                } else if (CryptoAddressValidator.getInstance().validBitcoinBaseAddress(input, "XRP")) {
                    return CurrencyAddressType.XRP_MAINNET;
                } else if (CoinType.BINANCE.validate(input)) {
                    return CurrencyAddressType.BNB_BC_MAINNET;
                } else if (CryptoAddressValidator.getInstance().validEthereumBaseAddress(input)) {
                    return CurrencyAddressType.ETH;
                } else {
                    return CurrencyAddressType.OTHER;
                }
            }
        }
    }

    /**
     * BNB_BC, BCH, LTC and DASH are valid only on mainnet. XLM, XRP and the Ethereum-style types
     * are checked by format alone. BTC is validated against whichever network is active. UNKNOWN
     * and any unlisted type return false.
     */
    public Boolean isValidAddress(String address, CryptoCurrencyType cryptoCurrencyType) {
        boolean isValid;
        Boolean isMainNet = NetworkProviderUtils.getInstance().isMainnet();
        switch (cryptoCurrencyType) {
            case UNKNOWN:
                return false;
            case BNB_BC:
                if (CoinType.BINANCE.validate(address)) {
                    if (isMainNet) {
                        return true;
                    }
                }
                return false;
            case BCH:
                isValid = CryptoAddressValidator.getInstance().validBitcoinBaseAddress(address, "BCH");
                if (isValid) {
                    if (isMainNet) {
                        return true;
                    }
                }
                return false;
            case XLM:
                return CryptoAddressValidator.getInstance().validBitcoinBaseAddress(address, "XLM");
            case XRP:
                return CryptoAddressValidator.getInstance().validBitcoinBaseAddress(address, "XRP");
            case ETH:
            case ERC20:
            case BNB_BSC:
            case BEP20:
                return CryptoAddressValidator.getInstance().validEthereumBaseAddress(address);
            case BTC:
                return isValidBTCAddress(address);
            case LTC:
                boolean isLTCValid = CryptoAddressValidator.getInstance().isValidLitecoinAddress(address);
                if (isLTCValid) {
                    if (isMainNet) {
                        return true;
                    }
                }
                return false;
            case DASH:
                boolean isDASHValid = CryptoAddressValidator.getInstance().isValidDashAddress(address);
                if (isDASHValid) {
                    if (isMainNet) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Kills this app's own process by its PID and then calls System.exit(0).
     */
    public void killAllProcesses() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Clearing first cancels any earlier request bound to the view, so a reused view does not show
     * a late result. The SVG is decoded as a PictureDrawable with both caches bypassed and is
     * sized to the view's current width and height.
     */
    public void loadSVGIntoImageView(Context context, String svgLocation, ImageView imageView) {
        Glide.with(context).clear(imageView);
        Glide.with(context)
                .as(PictureDrawable.class)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .dontTransform()
                        .override(imageView.getWidth(), imageView.getHeight()))
                .priority(Priority.IMMEDIATE)
                .listener(new SvgSoftwareLayerSetter())
                .load(Uri.parse(svgLocation))
                .into(imageView);
    }

    /**
     * Same pipeline as the three-argument overload, but the caller supplies the target size, which
     * helps when the view is not laid out yet.
     */
    public void loadSVGIntoImageView(Context context, String svgLocation, ImageView imageView, int width, int height) {
        Glide.with(context).clear(imageView);
        Glide.with(context)
                .as(PictureDrawable.class)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .dontTransform()
                        .override(width, height))
                .priority(Priority.IMMEDIATE)
                .listener(new SvgSoftwareLayerSetter())
                .load(Uri.parse(svgLocation))
                .into(imageView);
    }

    /**
     * Returns true when the link was handed to another app, so the WebView should not load it, and
     * false to let the WebView continue. Other schemes, a null URL, and a mailto with nothing
     * after the colon return false.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public boolean openLinkFromWebView(WebView view, String url, Context context) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            // The suffix check is case-sensitive. A PDF goes to a viewer for application/pdf; if
            // none is installed, a toast is shown and true is still returned.
            if (url.endsWith(".pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, context.getString(R.string.no_pdf_viewer_installed), Toast.LENGTH_SHORT).show();
                }
            } else {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        } else if (url != null && url.startsWith("mailto")) {
            // The recipient is the text after the first colon, placed in EXTRA_EMAIL as a one-item
            // array. The message/rfc822 type steers the chooser toward mail apps.
            Intent mailIntent = new Intent(Intent.ACTION_SEND);
            if (url.split(":").length > 1) {
                mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{url.split(":")[1]});
            } else {
                return false;
            }
            mailIntent.setType("message/rfc822");
            view.getContext().startActivity(Intent.createChooser(mailIntent, emptyString()));
            return true;
        }
        return false;
    }

    /**
     * If no installed app can handle the URL, the exception is printed and nothing else happens.
     */
    public void openUrl(Context context, String urlString) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context   context of running activity/fragment
     * @param imageUrl  image source URL
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageFitCenteredViaGlide(Context context, String imageUrl, ImageView imageView) {
        // checkIfNull returns true for a null or empty URL, a missing context or a missing view,
        // so no request is started. This guard is shared by the ImageView loaders below that take
        // a URL, drawable id or bitmap.
        if (checkIfNull(context, imageUrl, imageView)) return;
        Glide.with(context)
                .load(imageUrl)
                .centerInside()
                .error(R.drawable.background_gray_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context    context of running activity/fragment
     * @param drawableId drawable to set in ImageView
     * @param imageView  ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlide(Context context, int drawableId, ImageView imageView) {
        // A drawable id of 0 is treated like a missing source and skipped.
        if (checkIfNull(context, drawableId, imageView)) return;
        Glide.with(context)
                .load(drawableId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param bitmap    bitmap to set in ImageView
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlide(Context context, Bitmap bitmap, ImageView imageView) {
        if (checkIfNull(context, bitmap, imageView)) return;
        Glide.with(context).
                load(bitmap)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param imageUrl  image source URL
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlide(Context context, String imageUrl, ImageView imageView) {
        // Cropped into a circle. If loading fails, the gray circle background is shown instead.
        if (checkIfNull(context, imageUrl, imageView)) return;
        Glide.with(context)
                .load(imageUrl)
                .transform(new CircleCrop())
                .error(R.drawable.background_gray_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param imageUrl  uri to set in ImageView
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideCenterInside(Context context, String imageUrl, ImageView imageView) {
        if (checkIfNull(context, imageUrl, imageView)) return;
        Glide.with(context)
                .load(imageUrl)
                .transform(new CircleCrop())
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param bitmap    bitmap image
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideCircle(Context context, Bitmap bitmap, ImageView imageView) {
        if (checkIfNull(context, bitmap, imageView)) return;
        Glide.with(context)
                .load(bitmap)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Fetches default placeholder drawable set from WalletConfig.DEFAULT_ICON_RES
     *
     * @param context   context of running activity/fragment
     * @param imageView ImageView to set the drawable
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideDefault(Context context, ImageView imageView) {
        // Here the two-argument checkIfNull is negated, because it returns true when both values
        // are present.
        if (!checkIfNull(context, imageView)) return;
        Glide.with(context)
                .load(context.getDrawable(WalletConfig.DEFAULT_ICON_RES))
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param bitmap    bitmap to set into ImageView
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideFittingContainer(Context context, Bitmap bitmap, ImageView imageView) {
        if (checkIfNull(context, bitmap, imageView)) return;
        Glide.with(context)
                .load(bitmap)
                .transform(new FitCenter())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param imageUrl  image source URL
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideFittingContainer(Context context, String imageUrl, ImageView imageView) {
        if (checkIfNull(context, imageUrl, imageView)) return;
        Glide.with(context)
                .load(imageUrl)
                .transform(new FitCenter())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context  context of running activity/fragment
     * @param imageUrl image source URL
     * @param textView TextView to set the fetched image to be placed as compound drawable
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideFittingContainer(Context context, String imageUrl, TextView textView) {
        // Has no null guard. The loaded image becomes the end-side compound drawable of the
        // TextView instead of filling an ImageView.
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new FitCenter()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Scales the drawable to the TextView's measured height while keeping its aspect
                // ratio, using integer division. Example: a 200x100 image in a view 40 px tall
                // gets bounds 80x40.
                resource.setBounds(0, 0, resource.getIntrinsicWidth() * textView.getMeasuredHeight() / resource.getIntrinsicHeight(), textView.getMeasuredHeight());
                textView.setCompoundDrawablesRelative(null, null, resource, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * @param context    context of running activity/fragment
     * @param drawableId drawable to set into ImageView
     * @param imageView  ImageView to set the fetched image as is without resizing
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideOverrideSizeToOriginal(Context context, int drawableId, ImageView imageView) {
        // SIZE_ORIGINAL makes Glide skip downsampling, so the drawable keeps its full pixel size
        // whatever the view's size.
        if (checkIfNull(context, drawableId, imageView)) return;
        Glide.with(context)
                .load(drawableId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL)
                .into(imageView);
    }

    /**
     * Loads and sets the drawable depending upon resource ID
     *
     * @param context   context of running activity/fragment
     * @param drawable  drawable to set
     * @param imageView ImageView to set the drawable
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideResource(Context context, Integer drawable, ImageView imageView) {
        // Unlike the other setters, no disk cache strategy is set. On failure, the WalletConfig
        // default icon is shown.
        if (checkIfNull(context, drawable, imageView)) return;
        Glide.with(context)
                .load(drawable)
                .error(context.getDrawable(WalletConfig.DEFAULT_ICON_RES))
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param imageUrl  image source URL
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideWithNoTransformation(Context context, String imageUrl, ImageView imageView) {
        if (checkIfNull(context, imageUrl, imageView)) return;
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param imageUrl  image source URL
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideWithRoundBorder(Context context, String imageUrl, ImageView imageView) {
        // Loads a center-cropped bitmap, passes it through addBorder to add a transparent margin
        // and a white ring, then wraps the result in a circular RoundedBitmapDrawable.
        if (checkIfNull(context, imageUrl, imageView)) return;
        Glide.with(context).asBitmap().load(imageUrl).centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource == null) return;
                // The drawable is built from the bordered copy, so setCircular clips the padded
                // canvas and leaves the ring visible at the edge.
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), CommonUtils.addBorder(context, resource));
                roundedBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(roundedBitmapDrawable);
            }
        });
    }

    /**
     * @param context   context of running activity/fragment
     * @param bitmap    bitmap to set into ImageView
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideWithRoundedCornersFittingContainer(Context context, Bitmap bitmap, ImageView imageView) {
        // FitCenter scales first, and RoundedCorners then rounds the scaled result with a 16 px
        // radius.
        if (checkIfNull(context, bitmap, imageView)) return;
        Glide.with(context)
                .load(bitmap)
                .transform(new FitCenter(), new RoundedCorners(16))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @param context   context of running activity/fragment
     * @param imageUrl  image source URL
     * @param imageView ImageView to set the fetched image
     */
    @SuppressLint("CheckResult")
    public void setImageViaGlideWithRoundedCornersFittingContainer(Context context, String imageUrl, ImageView imageView) {
        if (checkIfNull(context, imageUrl, imageView)) return;
        Glide.with(context)
                .load(imageUrl)
                .transform(new FitCenter(), new RoundedCorners(16))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Shows the bar, title and back button and hides the settings button. The context argument is
     * not read.
     */
    public void setNavigationBar(Context context, LinearLayout navigationBar, TextView titleText, ImageView backButton, ImageView settingsButton, String titleValue) {
        navigationBar.setVisibility(View.VISIBLE);
        settingsButton.setVisibility(View.GONE);
        titleText.setText(titleValue);
        titleText.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the QR image as a PNG stream, with the title as text and the contract address as
     * subject. FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI.
     */
    public void shareQRCode(Context context, Uri qrImage, String contractAddress, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_TEXT, title);
        share.putExtra(Intent.EXTRA_STREAM, qrImage);
        share.putExtra(Intent.EXTRA_SUBJECT, contractAddress);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, title));
    }

    /**
     * The absolute gap means argument order does not matter. A deny count of 1 needs 7 days
     * (604800 s), 2 needs 14 days, and 3 needs 21 days. Any other count returns false.
     */
    public boolean shouldShowDialog(Date from, Date to) {
        long seconds = Math.abs(getDifferenceOfTimeInSeconds(from, to));
        if (PreferencesManagerUtils.getDenyClickCounter() == 1 && seconds >= 604800L) {
            return true;
        } else if (PreferencesManagerUtils.getDenyClickCounter() == 2 && seconds >= 1209600L) {
            return true;
        } else if (PreferencesManagerUtils.getDenyClickCounter() == 3 && seconds >= 1814400L) {
            return true;
        }

        return false;
    }

    /**
     * All dialog work runs on the UI thread, which also serialises access to the cached builder
     * fields.
     */
    public void showInternetUnavailableDialog(Activity activity) {
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // The dialog builder is rebuilt when none exists or the activity changed, compared by
            // hashCode; the action dialog keeps its own cached hash.
            if (noInternetConnectivityAlertDialog == null || cacheActivityHashCode != activity.hashCode()) {
                noInternetConnectivityAlertDialog = new NoInternetConnectivityAlertDialog.Builder(activity);
                // On dismiss, connectivity is checked again. A restored connection publishes the
                // connectivity-changed event; otherwise the same dialog is shown again through
                // this method.
                noInternetConnectivityAlertDialog.setOnDismissClickListener(() -> {
                    noInternetConnectivityAlertDialog.dismiss();
                    boolean isInternetAvailable = isInternetAvailable(activity);
                    if (isInternetAvailable) {
                        EventBusHelper.getInstance().publishNetworkConnectivityChangedEvent(isInternetAvailable);
                    } else {
                        showInternetUnavailableDialog(activity);
                    }
                });
                noInternetConnectivityAlertDialog.setRootBackgroundColor(0);
                noInternetConnectivityAlertDialog.build();
                cacheActivityHashCode = activity.hashCode();
            }
            // Shown only in a BaseActivity with no open dialog fragments, and only while the
            // action variant is absent or not showing, so the two never stack.
            if (activity instanceof BaseActivity
                    && (!FragmentHelper.hasOpenedDialogs(((BaseActivity) activity).getSupportFragmentManager()))) {
                if (noInternetConnectivityAlertWithActionDialog == null || !noInternetConnectivityAlertWithActionDialog.isShowing()) {
                    noInternetConnectivityAlertDialog.show();
                }
            }
        });
    }

    /**
     * clickListener runs after the dialog is dismissed, so it must be non-null when this builder
     * is first created.
     */
    public void showInternetUnavailableDialog(Activity activity, GeneralAlertDialog.OnPositiveClickListener clickListener) {
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // Uses its own cached activity hashCode, so the listener
            // captured here belongs to the first call for this activity; later calls with a
            // different clickListener keep the old one.
            if (noInternetConnectivityAlertWithActionDialog == null || cacheActionActivityHashCode != activity.hashCode()) {
                noInternetConnectivityAlertWithActionDialog = new NoInternetConnectivityAlertWithActionDialog.Builder(activity);
                noInternetConnectivityAlertWithActionDialog.setOnDismissClickListener(() -> {
                    noInternetConnectivityAlertWithActionDialog.dismiss();
                    clickListener.onClick();
                });
                noInternetConnectivityAlertWithActionDialog.setRootBackgroundColor(0);
                noInternetConnectivityAlertWithActionDialog.build();
                cacheActionActivityHashCode = activity.hashCode();
            }
            // Unlike the plain variant, this one takes priority: the plain dialog is dismissed
            // first and this one shown, provided no dialog fragment is open.
            if (activity instanceof BaseActivity
                    && (!FragmentHelper.hasOpenedDialogs(((BaseActivity) activity).getSupportFragmentManager()))) {
                if (noInternetConnectivityAlertDialog != null) {
                    noInternetConnectivityAlertDialog.dismiss();
                }
                noInternetConnectivityAlertWithActionDialog.show();
            }
        });
    }

    /**
     * Tells the user the scanned address belongs to the other network. OK navigates to the
     * settings screen.
     */
    public void showNetworkChangePopup(BaseActivity activity) {
        if (activity == null) return;

        GeneralAlertDialog.Builder alertDialogBuilder = new GeneralAlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(activity.getString(R.string.network_not_match));
        alertDialogBuilder.setMessage(activity.getString(R.string.network_change_message_in_scanning));
        // The OK action casts the activity to MainActivity to close its drawer after navigating.
        alertDialogBuilder.setOnPostiveClickListener(activity.getString(R.string.ok), () -> {
            alertDialogBuilder.dismiss();
            FragmentManagerHelper.getInstance().navigateToWithTrueFlags(activity, new SettingsFragment());
            ((MainActivity) activity).closeDrawer();
        });
        alertDialogBuilder.setRootBackgroundColor(0);
        alertDialogBuilder.build();
        alertDialogBuilder.show();
    }

    /**
     * A null context or empty message shows nothing. Any exception while showing the toast is
     * printed and swallowed.
     */
    public void showToast(Context context, String message) {
        try {
            if (context == null || isEmpty(message)) return;
            Toast.makeText(context, emptyString() + message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the list in place. NEWEST orders by timestamp, largest first. Any other type compares
     * every pair as equal, so Collections.sort, which is stable, keeps the order unchanged.
     * Timestamps must parse as long, or NumberFormatException propagates.
     */
    public void sortTxnByType(List<Transaction> list, SortTransactionBy type) {
        Collections.sort(list, (obj1, obj2) -> {
            if (type == SortTransactionBy.NEWEST) {
                if (Long.parseLong(obj1.getTimeStamp()) > Long.parseLong(obj2.getTimeStamp())) {
                    return -1;
                } else if (Long.parseLong(obj1.getTimeStamp()) < Long.parseLong(obj2.getTimeStamp())) {
                    return 1;
                }
            }
            return 0;
        });
    }

    /**
     * Persists the language and sets the JVM default locale before updating resources. On Android
     * 7.1 and above, the returned context is a new one that carries the locale, so callers must
     * use the return value rather than the context they passed in.
     */
    public Context updateBaseContextLocale(Context context, String language) {
        PreferencesManagerUtils.setAppLocale(language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        } else {
            return updateResourcesLocaleLegacy(context, locale);
        }
    }

}
