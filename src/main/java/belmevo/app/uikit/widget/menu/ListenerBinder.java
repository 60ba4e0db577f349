package belmevo.app.uikit.widget.menu;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.keys.AppConstants;
import app.databinding2.BR;
import app.ids.LayoutIds;
import app.track.databinding.ViewIds;
import app.common.databinding.MenuLayouts;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Menu的读取、选中侦听类
 */
public class ListenerBinder {
    /**
     * Menu项选中侦听接口
     */
    public interface OnItemSelectedListener {
        /**
         * 点击时调用
         *
         * @param menuId 选中项id,与ToolbarStyle.id值一致
         */
        void onItemSelected(int menuId);
    }

    /**
     * 只设置右侧按钮项
     *
     * @param toolbar  需要绑定的ToolBar
     * @param listener 选择监听器
     * @param styles   按钮样式，按顺序加在右侧按钮
     */
    public static void setRightItems(Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle... styles) {
        // Passes a null left array, so every style goes behind the more button; none appears as
        // its own button.
        setItems(toolbar, listener, null, styles);
    }

    /**
     * 将样式set到Toolbar
     *
     * @param toolbar  需要绑定的ToolBar
     * @param listener 选择监听器
     * @param styles   按钮样式，按顺序加在左侧按钮
     */
    public static void setItems(Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle... styles) {
        // The first two styles become buttons in slots 0 and 1, and the rest go into the more
        // popup. Example: five styles give two buttons plus a popup with three entries.
        int left = styles.length;
        // With no styles the menu is cleared and nothing is inflated.
        if (left == 0) {
            toolbar.getMenu().clear();
            return;
        }
        ToolbarStyle[] right = null;
        if (left > 2) {
            right = Arrays.copyOfRange(styles, 2, left);
            styles = Arrays.copyOfRange(styles, 0, 2);
        }
        setItems(toolbar, listener, styles, right);
    }

    /**
     * 将样式set到Toolbar
     *
     * @param toolbar  需要绑定的ToolBar
     * @param listener 选择监听器
     * @param left     左侧按钮样式
     * @param right    右侧按钮样式
     * @see ToolbarStyle
     */
    public static void setItems(Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle[] left, ToolbarStyle... right) {
        inflateMenu(MenuLayouts.menu_common, toolbar, listener, left, right);
    }

    /**
     * Same as {@link #setItems(Toolbar, OnItemSelectedListener, ToolbarStyle...)}: the first two
     * styles become buttons, the rest go behind the more button.
     */
    public static void bind(Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle... styles) {
        setItems(toolbar, listener, styles);
    }

    /**
     * Same as {@link #setItems(Toolbar, OnItemSelectedListener, ToolbarStyle...)}.
     */
    public static void bindMenu(Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle... styles) {
        setItems(toolbar, listener, styles);
    }

    /**
     * Same as {@link #setItems(Toolbar, OnItemSelectedListener, ToolbarStyle...)}.
     */
    public static void attach(Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle... styles) {
        setItems(toolbar, listener, styles);
    }

    /**
     * Same as {@link #setItems(Toolbar, OnItemSelectedListener, ToolbarStyle...)}.
     */
    public static void setupMenu(Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle... styles) {
        setItems(toolbar, listener, styles);
    }

    /**
     * Same as {@link #setItems(Toolbar, OnItemSelectedListener, ToolbarStyle[], ToolbarStyle...)}:
     * left styles as buttons, right styles behind the more button.
     */
    public static void bindToolbar(Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle[] left, ToolbarStyle... right) {
        setItems(toolbar, listener, left, right);
    }

    /**
     * Same as {@link #setWordItem(Toolbar, String, OnItemSelectedListener)}.
     */
    public static void bind(Toolbar toolbar, String word, OnItemSelectedListener listener) {
        setWordItem(toolbar, word, listener);
    }

    /**
     * 在Toolbar中间加入一个WordItem
     *
     * @param toolbar  ToobBar
     * @param word     单词
     * @param listener 点击监听
     */
    public static void setWordItem(Toolbar toolbar, String word, OnItemSelectedListener listener) {
        // The word item fills slot 0 of menu_common_word and has no tooltip.
        ToolbarStyle middleItem = new ToolbarStyle(ViewIds.menu_item_word, LayoutIds.menu_item_word, null);
        middleItem.bindings.put(BR.word, word);
        ToolbarStyle[] left = {
                middleItem
        };
        inflateMenu(MenuLayouts.menu_common_word, toolbar, listener, left, null);
    }

    /**
     * Clearing before inflating keeps repeated calls from stacking items. The layout needs slots 0
     * and 1 for left buttons and slot 2 for the more button. Each slot needs an action view that
     * is a ViewGroup.
     */
    private static void inflateMenu(int menuId, Toolbar toolbar, OnItemSelectedListener listener, ToolbarStyle[] left, ToolbarStyle[] right) {
        Menu menu = toolbar.getMenu();
        menu.clear();
        toolbar.inflateMenu(menuId);
        // A left array of three or more binds nothing. The varargs overload trims to two before
        // calling here.
        if (left != null && left.length > 0 && left.length < 3) {
            for (int i = 0; i < left.length; i++) {
                MenuItem menuItem = menu.getItem(i);
                menuItem.setVisible(true);
                ToolbarStyle style = left[i];
                bindItem(menuItem, style, new MenuItemClickListener(listener, style));
            }
        }
        // With no right styles, slot 2 keeps whatever visibility the menu layout gives it.
        if (right != null && right.length != 0) {
            MenuItem rightItem2 = menu.getItem(2);
            rightItem2.setVisible(true);
            ToolbarStyle moreItem = createMoreItem();
            bindItem(rightItem2, moreItem, new MoreItemClickListener(right, listener));
        }
    }

    /**
     * Clicks and tooltips go on the action view itself, not through the menu's item listener. Each
     * style layout is added as a new child of that view.
     */
    private static void bindItem(MenuItem menuItem, ToolbarStyle style, View.OnClickListener clickListener) {
        View view = menuItem.getActionView();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), style.layoutId, null, false);
        for (Map.Entry<Integer, Object> entry : style.bindings.entrySet()) {
            binding.setVariable(entry.getKey(), entry.getValue());
        }
        ((ViewGroup) view).addView(binding.getRoot());
        view.setOnClickListener(clickListener);
        TooltipCompat.setTooltipText(view, style.tooltip);
    }

    /**
     * 用于描述Menu(Toolbar)节点的样式
     *
     * @see ListenerBinder
     */
    public static class ToolbarStyle {

        /**
         * 用于描述Menu(Toolbar)节点的样式
         *
         * @param id        Menu节点的Id,建议从IdResources取得
         * @param layoutId  描述Menu节点UI样式数据的绑定布局Id,建议从CommonLayoutIds取得
         * @param tooltip   breif text
         */
        public ToolbarStyle(int id, int layoutId, String tooltip) {
            this.id = id;
            this.layoutId = layoutId;
            this.tooltip = tooltip;
        }

        /**
         * Menu节点的Id,建议从IdResources取得
         */
        public final int id;
        /**
         * 描述Menu节点UI样式数据的绑定布局Id,建议从CommonLayoutIds取得
         */
        public final int layoutId;
        /** breif text */
        public final String tooltip;

        /** 样式绑定数据集合 */
        public final Map<Integer, Object> bindings = new HashMap<>();
        /** The same map as {@link #bindings}. */
        public final Map<Integer, Object> values = bindings;
        /** The same map as {@link #bindings}. */
        public final Map<Integer, Object> variables = bindings;
    }


    /**
     * Stores the icon under BR.icon as a String, which MoreItemClickListener reads back, and the
     * tooltip under BR.word, which the item shows when it has no icon.
     */
    public static ToolbarStyle createItem(int id, String icon, String tooltip) {
        ToolbarStyle style = new ToolbarStyle(id, LayoutIds.menu_item, tooltip);
        style.bindings.put(BR.icon, icon);
        style.bindings.put(BR.word, tooltip);
        return style;
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle createStyle(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle createToolbarStyle(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle createMenuItem(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle createIcon(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle createIconItem(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle createArgs(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle create(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle style(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    /** Same as {@link #createItem(int, String, String)}. */
    public static ToolbarStyle item(int id, String icon, String tooltip) {
        return createItem(id, icon, tooltip);
    }

    private static ToolbarStyle createMoreItem() {
        // The more button's own id is never sent to the listener; its click only opens the popup.
        ToolbarStyle style = new ToolbarStyle(Integer.MIN_VALUE, LayoutIds.menu_item_more, AppConstants.moreOptions.get());
        style.bindings.put(BR.icon, "f02c");
        return style;
    }
}
