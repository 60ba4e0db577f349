/*
 * Checks tracking numbers and pulls them out of text in two ways. One is a strict split on
 * separators that throws InvalidInputException on bad input; the other is a lenient scan that
 * keeps only well-formed runs that hold a digit. Both upper-case with the English locale and
 * collect into a LinkedHashSet, so the first occurrence wins and the order is kept. isInvalid and
 * isUnsupported are the checks on a single number that the scan uses. normalize only strips white
 * space and upper-cases, without checking anything.
 */
package belmevo.app.commonbusinesslayer;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 单号校验
 * <p>
 * Rules for tracking numbers. A number is made of the letters A-Z, digits and '-', is
 * {@value #MIN_LENGTH} to {@value #MAX_LENGTH} characters long and is kept in upper case. Typed
 * input may hold several numbers separated by line breaks, spaces, tabs, commas or semicolons
 * (also their full-width forms).
 * <ul>
 * <li>parse / extractNumbers check typed input strictly: an illegal character or an over-long
 * number throws, pieces that are too short are dropped.</li>
 * <li>filter / getValidNumbers pick the numbers out of any text, such as a pasted message or a
 * link, and ignore everything else.</li>
 * </ul>
 * Repeated numbers are kept once, in the order they first appear.
 */
public class TrackNOValidation {
    public static final int MIN_LENGTH = 5;
    public static final int MAX_LENGTH = 50;

    /**
     * Reason of an illegal character.
     */
    public static final int REASON_ILLEGAL_CHARACTER = 0;
    /**
     * Reason of a number longer than MAX_LENGTH.
     */
    public static final int REASON_TOO_LONG = 1;

    /**
     * Matches one or more white-space characters, ASCII or full-width commas and semicolons, or
     * the ideographic comma. A run counts as one separator, so "A12345,, B67890" splits into two
     * pieces.
     */
    private static final Pattern SEPARATORS = Pattern.compile("[\\s,;，；、]+");
    /**
     * Anchored and upper-case only, so the text must be upper-cased first; lower-case letters fail
     * it.
     */
    private static final Pattern NUMBER = Pattern.compile("^[A-Z0-9-]+$");
    /**
     * Also accepts lower case, since it runs on the raw text; matches are upper-cased afterwards.
     */
    private static final Pattern CANDIDATE = Pattern.compile("[A-Za-z0-9-]+");
    /**
     * Used with find, not matches, so one digit anywhere is enough.
     */
    private static final Pattern DIGIT = Pattern.compile("[0-9]");

    /**
     * Thrown when typed input breaks a rule; getReason (also getType) tells which.
     */
    public static class InvalidInputException extends Exception {
        private final int reason;
        private final String input;

        public InvalidInputException(int reason, String input) {
            super((reason == REASON_TOO_LONG ? "number too long: " : "illegal character in: ") + input);
            this.reason = reason;
            this.input = input;
        }

        public int getReason() {
            return reason;
        }

        public int getType() {
            return reason;
        }

        /**
         * The piece of the input that broke the rule.
         */
        public String getInput() {
            return input;
        }
    }

    /**
     * The numbers of typed input, checked strictly. Empty input gives an empty list.
     */
    public static List<String> parse(String text) throws InvalidInputException {
        // An alias that returns the same checked list as extractNumbers.
        return extractNumbers(text);
    }

    public static ArrayList<String> extractNumbers(String text) throws InvalidInputException {
        Set<String> numbers = new LinkedHashSet<>();
        if (text != null) {
            for (String piece : SEPARATORS.split(text)) {
                String number = piece.toUpperCase(Locale.ENGLISH);
                // split keeps an empty first piece when the text starts with a separator, and that
                // piece is skipped here.
                if (number.isEmpty()) {
                    continue;
                }
                // The character check runs before the length check, so a 60-character piece that
                // holds a '#' is reported as an illegal character, not as too long.
                if (!NUMBER.matcher(number).matches()) {
                    // Reports the piece as typed, not the upper-cased form.
                    throw new InvalidInputException(REASON_ILLEGAL_CHARACTER, piece);
                }
                if (number.length() > MAX_LENGTH) {
                    throw new InvalidInputException(REASON_TOO_LONG, piece);
                }
                // Pieces that are too short are dropped silently: "AB1, LX123456789CN" gives only
                // LX123456789CN, with no exception.
                if (number.length() >= MIN_LENGTH) {
                    numbers.add(number);
                }
            }
        }
        // Null text gives an empty list, and the result is always a new ArrayList.
        return new ArrayList<>(numbers);
    }

    /**
     * One number as stored: white space removed and upper case.
     */
    public static String normalize(String number) {
        if (number == null) {
            return "";
        }
        // Removes white space inside the number as well, so "lx 1234 5678" becomes "LX12345678".
        // No characters are checked, so the result may still be invalid.
        return number.replaceAll("\\s+", "").toUpperCase(Locale.ENGLISH);
    }

    /**
     * The valid numbers found anywhere in the text: runs of letters, digits and '-' of the right
     * length that hold at least one digit.
     */
    public static List<String> getValidNumbers(String text) {
        Set<String> numbers = new LinkedHashSet<>();
        // TextUtils.isEmpty covers both null and empty text.
        if (!TextUtils.isEmpty(text)) {
            Matcher matcher = CANDIDATE.matcher(text);
            while (matcher.find()) {
                String number = matcher.group().toUpperCase(Locale.ENGLISH);
                // Runs longer than 50 characters are dropped whole, not cut down; digit-less words
                // such as "Order" fail the second check.
                if (!isInvalid(number) && !isUnsupported(number)) {
                    numbers.add(number);
                }
            }
        }
        return new ArrayList<>(numbers);
    }

    /**
     * The valid numbers of the text, one per line; empty when there are none.
     */
    public static String filter(String text) {
        // Keeps the numbers in the order they first appear, with duplicates already removed by
        // getValidNumbers.
        return TextUtils.join("\n", getValidNumbers(text));
    }

    /**
     * True when the number breaks the character or length rules.
     */
    public static boolean isInvalid(String number) {
        if (number == null) {
            return true;
        }
        String value = number.toUpperCase(Locale.ENGLISH);
        // Example: "ab-12" passes at length 5 once upper-cased, while "ab_12" fails because of the
        // '_'.
        return value.length() < MIN_LENGTH || value.length() > MAX_LENGTH
                || !NUMBER.matcher(value).matches();
    }

    /**
     * True for a well-formed number that cannot be tracked: one without any digit, such as a word.
     */
    public static boolean isUnsupported(String number) {
        // Looks only for a digit, not at the form. "ABCDE" is well-formed but unsupported, while
        // "12345" passes; null counts as unsupported.
        return number == null || !DIGIT.matcher(number).find();
    }
}
