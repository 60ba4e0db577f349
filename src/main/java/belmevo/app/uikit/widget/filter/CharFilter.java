/*
 * Input filter base class that deletes characters refused by isAllowed from newly typed or pasted
 * text and reports each refused character. Every filter call runs beforeFilter, checks the text
 * before the edit, the inserted range and the text after it, calling onRejected for each
 * disallowed character, then runs afterFilter.
 */
package belmevo.app.uikit.widget.filter;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 过滤不允许的字符串输入
 */
public abstract class CharFilter implements InputFilter {

    /**
     * Always false through the only constructor, so refused source characters are deleted, not
     * kept.
     */
    private final boolean keepRejected;

    public CharFilter() {
        this.keepRejected = false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        beforeFilter();
        // index of the current source char inside result
        int index = 0;
        // Existing text outside the replaced range is only reported, never changed.
        for (int i = 0; i < dstart; i++) {
            char c = dest.charAt(i);
            if(!isAllowed(c)){
                onRejected(c);
            }
        }
        SpannableStringBuilder result = null;
        // Example: source "a1b2" with digits disallowed; at '1' a copy "a1b2" is made, index
        // becomes 1 and '1' is deleted, giving "ab2"; 'b' moves index to 2, then '2' at index 2 is
        // deleted, giving "ab".
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isAllowed(c)) {
                index++;
            } else {
                if (keepRejected) {
                    index++;
                } else {
                    if (result == null) {
                        result = new SpannableStringBuilder(source, start, end);
                        index = i - start;
                    }
                    result.delete(index, index + 1);
                }
                onRejected(c);
            }
        }
        for (int i = dend; i < dest.length(); i++) {
            char c = dest.charAt(i);
            if(!isAllowed(c)){
                onRejected(c);
            }
        }
        afterFilter();
        // Null tells the framework to accept the source unchanged, which happens when every
        // inserted character was allowed.
        return result;
    }

    /**
     * 过滤开始前
     */
    public void beforeFilter() {

    }

    /**
     * 判断字符是否允许输入
     */
    public abstract boolean isAllowed(char c);

    /**
     * 过滤完成后
     */
    public void afterFilter() {

    }

    /**
     * 字符不允许输入时调用
     */
    public void onRejected(char rejected) {

    }
}
