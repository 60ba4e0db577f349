/*
 * TextView adapters for icon text shown in a dedicated typeface, a bold or normal style, and line
 * limits that ignore counts of zero or below.
 */
package app.ui.binding.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import app.resource.ResourceUtils;

public class TextViewBindings {
    // 以专用字体显示转换后的文字，为空时清空文字
    public static void setTextWithTypeface(TextView textView, String iconFormString) {
        if (TextUtils.isEmpty(iconFormString)) {
            textView.setText(null);
        } else {
            // The typeface is only set on this path, so clearing the text keeps whatever typeface
            // the view already has.
            textView.setTypeface(ResourceUtils.getTypeface());
            textView.setText(ResourceUtils.getCarrierName(iconFormString));
        }
    }

    public static void setTextStyle(final TextView pureTextView, String textStyle){
        // A null textStyle throws NullPointerException here. Any value other than "bold" gives
        // NORMAL.
        switch (textStyle) {
            case "bold":
                pureTextView.setTypeface(null,  Typeface.BOLD);
                break;
            default:
                pureTextView.setTypeface(null,  Typeface.NORMAL);
                break;
        }
    }

    // Like setLineCount, zero or negative values leave the limit unchanged.
    public static void setMaxLines(TextView textView, int maxLines){
        if(maxLines>0){
            textView.setMaxLines(maxLines);
        }
    }

    public static void setLineCount(TextView textView, int linecount){
        if(linecount>0){
            // setLines fixes both the minimum and maximum height to this many lines; setMaxLines
            // only caps it.
            textView.setLines(linecount);
        }
    }
}
