package app.resource;

import android.graphics.Color;
import android.graphics.Typeface;

import app.di.AppContext;
import app.res.keys.ExpressRes;
import app.res.keys.IssSummaryRes;
import app.res.keys.StatusRes;
import app.main.util.log.Logger;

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

	// region carrier and state keys

	/**
	 * Row key of a carrier in the express and postal tables: the code padded to five digits, so
	 * 36 gives "00036" and 100001 stays "100001". Postal keys are also country keys.
	 */
	public static String getCarrierCode(int carrierType) {
		return toFiveDigitKey(carrierType);
	}

	public static String getCarrierKey(int carrierType) {
		return getCarrierCode(carrierType);
	}

	public static String getIconKey(int carrierType) {
		return getCarrierCode(carrierType);
	}

	/**
	 * Country table key of a country code; the same five-digit form as the carrier keys.
	 */
	public static String keyOf(int code) {
		return toFiveDigitKey(code);
	}

	/**
	 * Logo key of an express carrier in the carrier font, such as "A003"; empty for postal carriers
	 * and for no carrier, which have no logo there.
	 */
	public static String getCarrierIdCode(Integer carrierType) {
		if (carrierType == null || !isExpressKey(carrierType)) {
			return "";
		}
		return getLogoKey(toFiveDigitKey(carrierType));
	}

	/**
	 * Turns a logo key into the glyph that shows it; an empty key stays empty.
	 */
	public static String normalizeCarrierIdCode(String idCode) {
		if (idCode == null || idCode.trim().isEmpty()) {
			return "";
		}
		return hexToChar(idCode.trim());
	}

	/**
	 * Glyph of the carrier's logo in the carrier font; empty when the carrier has none.
	 */
	public static String getCarrierLetter(int carrierType) {
		return normalizeCarrierIdCode(getCarrierIdCode(carrierType));
	}

	public static String getCarrierIconText(int carrierType) {
		return getCarrierLetter(carrierType);
	}

	/**
	 * Icon colour of an express carrier from its table row. Postal and unknown carriers have no
	 * colour of their own and take the colour of status "00", or grey without one.
	 */
	public static int getCarrierColor(int carrierType) {
		String color = isExpressKey(carrierType) ? ExpressRes.iconBgColor.getValue(getCarrierCode(carrierType)) : null;
		try {
			if (color != null && !color.isEmpty()) {
				return Color.parseColor(String.format(Locale.ENGLISH, "#%s", color));
			}
			return getStatusColor(toStatusKey(0));
		} catch (IllegalArgumentException e) {
			Logger.error("ResourceTool", "运输商颜色无效:%s", carrierType);
			return Color.GRAY;
		}
	}

	/**
	 * Two-digit key of a package state, as the status tables use it: 10 gives "10", 0 gives "00".
	 */
	public static String getStateCode(int state) {
		return toStatusKey(state);
	}

	public static String getPackageStateKey(int state) {
		return toStatusKey(state);
	}

	/**
	 * Two-digit key of a carrier's information state in the summary table.
	 */
	public static String getStateKey(int state) {
		return toTwoDigitKey(state);
	}

	public static String getStateText(String stateKey) {
		return IssSummaryRes.name.getValue(stateKey);
	}

	/**
	 * Icon colour of an information state from the summary table.
	 */
	public static int getStateValue(String stateKey) {
		return getIssSummaryColor(stateKey);
	}

	/**
	 * Colour of a package state; null counts as state 0.
	 */
	public static int getStateColor(Integer state) {
		return getStatusColorByCode(state == null ? 0 : state);
	}

	// endregion

	/**
	 * Same as formatKey: padNumber(7, 4) gives "0007".
	 */
	public static String padNumber(int number, int length) {
		return formatKey(number, length);
	}

	/**
	 * The icon font, which shows the glyphs named by hex codes such as "f03b".
	 */
	public static Typeface getTypeface() {
		return getIconTypeface();
	}

	/**
	 * The icon-font glyph for a hex code, e.g. "f03b"; same as hexToChar.
	 */
	public static String getCarrierName(String iconCode) {
		return hexToChar(iconCode);
	}

}
