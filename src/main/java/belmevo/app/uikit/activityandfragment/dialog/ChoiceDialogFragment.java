/*
 * Single-choice list dialog. createArguments packs the title, parallel lists of texts and ids, the
 * checked id, the button texts and cancelability, and onCreateDialog builds an AlertDialog from
 * them. Tapping a row stores its id in the shared result bundle through ChoiceItemClickListener.
 * If there is no positive text, that tap sends the result at once; otherwise
 * ChoiceConfirmClickListener sends it from the positive button. The negative button sends
 * NEGATIVE.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

/**
 * 单选选择框
 * 可以用来实现ListDialog，只需要设置positiveText为null即可
 */
public class ChoiceDialogFragment extends BaseDialogFragment {

    /**
     * 选中
     */
    public static final int POSITIVE = 1;
    /**
     * 取消
     */
    public static final int NEGATIVE = 2;


    /* 处理好的数据 */
    Bundle result;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments or a context, the base DialogFragment's plain dialog is returned
        // instead.
        if (getArguments() == null || getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        //检测数据正确性
        ArrayList<String> texts = getArguments().getStringArrayList("CHOICES_ITEM_TEXTS");
        ArrayList<Integer> values = getArguments().getIntegerArrayList("CHOICES_ITEM_IDS");
        int checkedIdsValue = getArguments().getInt("CHECKED_ITEM_ID");
        boolean cancelable = getArguments().getBoolean("CANCELABLE");
        String positiveText = getArguments().getString("POSITIVE_TEXT");
        // Texts and ids are paired by position, so both lists must be non-empty and the same
        // length; otherwise the plain dialog is returned.
        if (CollectionUtils.isEmpty(texts) || CollectionUtils.isEmpty(values) || values.size() != texts.size()) {
            return super.onCreateDialog(savedInstanceState);
        }
        // The checked row is the position of CHECKED_ITEM_ID in the ids. indexOf gives -1 when the
        // id is absent, and Math.max turns that into row 0: with ids [5, 8] and checked id 9, the
        // first row is checked.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString("TITLE"))
                .setCancelable(cancelable)
                .setSingleChoiceItems(texts.toArray(new String[0]),
                        Math.max(0, values.indexOf(checkedIdsValue)),
                        new ChoiceItemClickListener(this, values, positiveText))
                .setPositiveButton(positiveText, new ChoiceConfirmClickListener(this))
                .setNegativeButton(getArguments().getString("NEGATIVE_TEXT"), new ChoiceCancelClickListener(this));

        // Also set on the fragment, because DialogFragment applies its own cancelable flag to the
        // dialog and would override the builder's.
        setCancelable(cancelable);
        return builder.create();
    }

    /**
     * 生成参数
     *
     * @param TITLE                           标题
     * @param CHOICES_ITEM_TEXTS              选项文本
     * @param CHOICES_ITEM_IDS                选项文本对应的值
     * @param CHECKED_ITEM_ID                 选中项
     * @param CHOICES_POSITIVE_BTN_TEXT_NAME  确定
     * @param CHOICES_NEGATIVE_BTN_TEXT_NAME  取消
     * @param CHOICES_CANCELABLE_VALUE_NAME   是否可取消
     * @return bundle
     */
    public static Bundle createArguments(String TITLE, ArrayList<String> CHOICES_ITEM_TEXTS, ArrayList<Integer> CHOICES_ITEM_IDS, int CHECKED_ITEM_ID,
                                         String CHOICES_POSITIVE_BTN_TEXT_NAME, String CHOICES_NEGATIVE_BTN_TEXT_NAME, boolean CHOICES_CANCELABLE_VALUE_NAME) {
        // The lists are stored as given, under the keys onCreateDialog reads.
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", TITLE);
        bundle.putBoolean("CANCELABLE", CHOICES_CANCELABLE_VALUE_NAME);
        bundle.putStringArrayList("CHOICES_ITEM_TEXTS", CHOICES_ITEM_TEXTS);
        bundle.putIntegerArrayList("CHOICES_ITEM_IDS", CHOICES_ITEM_IDS);
        bundle.putInt("CHECKED_ITEM_ID", CHECKED_ITEM_ID);
        bundle.putString("POSITIVE_TEXT", CHOICES_POSITIVE_BTN_TEXT_NAME);
        bundle.putString("NEGATIVE_TEXT", CHOICES_NEGATIVE_BTN_TEXT_NAME);
        return bundle;
    }
}
