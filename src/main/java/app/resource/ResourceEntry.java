/*
 * A named field of a resource table, where the key is the field name and the entry's runtime class
 * picks which table is loaded through a LanguageProvider registry shared by all entries. getValue
 * reads that field from one row, first padding the row code for tables with fixed-width keys.
 * getString reads the field from the table's global object, and the many other methods are second
 * names for these two.
 */
package app.resource;

import android.graphics.Color;

import java.util.Locale;

import app.res.keys.ProductSpec;
import app.res.keys.ShortCodeRes;

public class ResourceEntry {
	public final String key;

	public ResourceEntry(String key) {
		this.key = key;
	}

	/**
	 * Static, so one registry serves every entry, and lookups made before it is set have no
	 * registry to use.
	 */
	static void setRegistry(LanguageProvider registry) {
		ResourceEntry.registry = registry;
	}

	/**
	 * 按资源表的key长度补零后取值
	 */
	public String getValue(String defaultCode) {
		// ProductSpec has length 4, so "7" becomes "0007" and "00007" also becomes "0007"; a
		// non-numeric code throws NumberFormatException. Tables with length 0 use the code as
		// given.
		int length = getKeyLength();
		if (length > 0) {
			if (defaultCode.length() != length) {
				int code = Integer.valueOf(defaultCode);
				defaultCode = ResourceUtils.formatKey(code, length);
			}
		}

		// The runtime class, not ResourceEntry, selects the table, so each subclass reads its own
		// file.
		JsonResource res = registry.getResource(this.getClass());
		return res.getItemValue(defaultCode, key);
	}

	/**
	 * The stored value must be a hex colour without "#", such as "FF0000"; Color.parseColor throws
	 * on anything else.
	 */
	public int getColor(String code) {
		String color = getValue(code);
		return Color
				.parseColor(String.format(Locale.ENGLISH, "#%s", color));
	}

	public String getString() {

		JsonResource res = registry.getResource(this.getClass());
		return res.getGlobal(key);

	}

	public boolean hasKey(String code) {
		int length = getKeyLength();
		if (length > 0) {
			if (code.length() != length) {
				int temp = Integer.valueOf(code);
				code = ResourceUtils.formatKey(temp, length);
			}
		}
		JsonResource res = registry.getResource(this.getClass());
		return res.containsKey(code);
	}

	private static LanguageProvider registry;

	/**
	 * Compares exact classes, so a subclass of ProductSpec or ShortCodeRes gets 0 and no padding.
	 */
	public int getKeyLength() {
		if (this.getClass() == ProductSpec.class) {
			return 4;
		} else if (this.getClass() == ShortCodeRes.class) {
			return 2;
		}
		return 0;
	}

	/*
	 * Callers name the two lookups in several ways. The spellings without an argument read the
	 * table's global text, like getString; those with a code read that item's value, like
	 * getValue (so KeyResource still answers with the code itself).
	 */

	public String getText() {
		return getString();
	}

	public String text() {
		return getString();
	}

	public String get() {
		return getString();
	}

	/**
	 * The text under this entry's key, not the key name; see getString.
	 */
	public String getKey() {
		return getString();
	}

	public String get(String code) {
		return getValue(code);
	}

	public String getText(String code) {
		return getValue(code);
	}

	public String translate(String code) {
		return getValue(code);
	}

	public String format(String code) {
		return getValue(code);
	}

	public String getTextFor(String code) {
		return getValue(code);
	}

	public String getName(String code) {
		return getValue(code);
	}

	public String resolve(String code) {
		return getValue(code);
	}

	public String getCode(String code) {
		return getValue(code);
	}

	public String getByKey(String code) {
		return getValue(code);
	}

	public String textOf(String code) {
		return getValue(code);
	}

	public String textFor(String code) {
		return getValue(code);
	}

	public String getStringFor(String code) {
		return getValue(code);
	}
}
