/*
 * Turns a message's creation time string into display text through DateParser, falling back to the
 * raw string.
 */
package app.core.ui.message.screen;

import belmevo.app.fundamental.Tools.DateParser;

/**
 * The date of a message as the inbox and the detail page show it. The message service sends the
 * creation time as milliseconds since the epoch in a string, which the list also keeps as its
 * paging cursor; the layouts show it as a local date, e.g. "2024-05-01 09:30:00".
 */
public class MessageDates {

    /**
     * The creation time as a date; a text that is no number is shown as it is.
     */
    public static String format(String createTime) {
        if (createTime == null) {
            // A missing time stays null rather than becoming text.
            return null;
        }
        try {
            // Trimming first lets padded digits such as " 1714555800000 " still parse; a number
            // beyond the long range also lands in the catch.
            return DateParser.format(Long.parseLong(createTime.trim()));
        } catch (NumberFormatException e) {
            return createTime;
        }
    }
}
