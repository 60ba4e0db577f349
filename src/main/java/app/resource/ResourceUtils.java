package app.resource;

import android.graphics.Color;
import android.graphics.Typeface;

import app.di.AppContext;
import app.res.keys.IssSummaryRes;
import app.res.keys.StatusRes;
import app.util.Logger;

import java.util.Locale;

public class ResourceUtils {
	/**
	 * Fonts load during static init, so the AppContext must be ready before this class is first
	 * touched.
	 */
	private static final Typeface carrierTypeface =Typeface.createFromAsset(AppContext.getContext().getAssets(), "fonts/carrier.ttf");
	private static final Typeface iconTypeface =Typeface.createFromAsset(AppContext.getContext().getAssets(), "fonts/17icon.ttf");

	public static Typeface getCarrierTypeface() {
		return carrierTypeface;
	}
	public static Typeface getIconTypeface() {
		return iconTypeface;
	}

	/**
	 * 快递商logo在字体中的key，运输商key返回空串
	 */
	public static String getLogoKey(String code) {
		int codeValue = Integer.valueOf(code);
		String logo;
		if (codeValue < 100001) {
			Logger.error("ResourceTool", "使用运输商key获取快递商logo key:%s", code);
			logo = "";
		} else if (codeValue < 190001) {
			String subProviderCode = formatHex(codeValue - 100000, 3);
			logo = String.format(Locale.ENGLISH, "A%s", subProviderCode);
		} else {
			String subProviderCode = formatHex(codeValue - 190000, 3);
			logo = String.format(Locale.ENGLISH, "B%s", subProviderCode);
		}
		return logo;
	}

	public static String toSixDigitKey(int code) {
		return formatKey(code, 6);
	}

	public static String toTwoDigitKey(int code) {
		return formatKey(code, 2);
	}

	public static int getStatusColor(String code) {
		String color = StatusRes.color.getValue(code);
		return Color.parseColor(String.format(Locale.ENGLISH, "#%s", color));
	}

	public static String getStatusIcon(String code) {
		// Example: "05" gives "B005", which is then turned into one char.
		String logo = String.format(Locale.ENGLISH, "B0%s", code);
		return hexToChar(logo);
	}

	public static String toStatusKey(int code) {
		return formatKey(code, 2);
	}

	public static String toFiveDigitKey(int code) {
		return formatKey(code, 5);
	}

	/**
	 * Example: formatKey(7, 6) gives "000007". The width is a minimum, so longer numbers are not
	 * cut.
	 */
	public static String formatKey(int key, int keyLength) {
		String pattern = "%0" + keyLength + "d";
		return String.format(Locale.ENGLISH, pattern, key);
	}

	public static int getIssSummaryColor(String code) {
		String color = IssSummaryRes.iconBgColor.getValue(code);
		return Color.parseColor(String.format(Locale.ENGLISH, "#%s", color));
	}

	public static String prefixA0(String code) {
		return String.format(Locale.ENGLISH, "A0%s", code);
	}

	public static String prefixB0(String number) {
		return String.format(Locale.ENGLISH, "B0%s", number);
	}

	/**
	 * Uppercase hex; the width is a minimum, so large values give more digits.
	 */
	public static String formatHex(int crc, int keyLength) {
		String pattern = "%0" + keyLength + "X";
		return String.format(pattern, crc);
	}

	public static String getStatusIconByCode(int code) {
		return getStatusIcon(toStatusKey(code));
	}

	public static String toFourDigitKey(int code) {
		return formatKey(code, 4);
	}

	public static int getStatusColorByCode(int code) {
		return getStatusColor(toStatusKey(code));
	}

	/**
	 * Parses hex into one char; the cast drops anything above 0xFFFF, and an empty key throws
	 * NumberFormatException.
	 */
	public static String hexToChar(String key) {
		return String.valueOf((char) Integer.parseInt(key, 16));
	}

	public static String getLogoIcon(String code) {
		// For a code of 100000 or below getLogoKey returns "", and hexToChar then throws.
		return hexToChar(getLogoKey(code));
	}

	/**
	 * True only above 100000. Other types give false, and a non-numeric string throws.
	 */
	public static <T> boolean isExpressKey(T key) {
		int item = 0;
		if (key instanceof String) {
			item = Integer.parseInt((String) key);
		} else if (key instanceof Integer) {
			item = (Integer) key;
		} else {
			return false;
		}
		return item > 100000;
	}

	/**
	 * True only for 1 to 99999; 100000 counts as neither carrier nor express.
	 */
	public static <T> boolean isCarrierKey(T key) {
		int item = 0;
		if (key instanceof String) {
			item = Integer.parseInt((String) key);
		} else if (key instanceof Integer) {
			item = (Integer) key;
		} else {
			return false;
		}
		return 0 < item && item < 100000;
	}

	/**
	 * Padding to five digits keeps the numeric value, so it does not change which range applies.
	 */
	public static String getLogoIconByCode(int code) {
		return getLogoIcon(toFiveDigitKey(code));
	}

}
