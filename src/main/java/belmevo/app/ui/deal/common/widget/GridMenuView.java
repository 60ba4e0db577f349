/*
 * Presents a grid of items as an animated overlay menu with a title and a close button. Callers
 * set the layout, data, span count, span size, margins and title, then call show. show builds the
 * adapter on first use, maps each Pair[] row to a list item and animates in. dismiss animates out
 * and notifies the listener at once. The package-private isShowing flag, binding and itemLayout
 * are read by the helper listeners and ItemConverter.
 */
package belmevo.app.ui.deal.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.binding4.ArrayBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.di.AppContext;
import app.deal.databinding.ViewGridMenuBinding;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

import java.util.List;

public class GridMenuView extends LinearLayout {
  private ValueAnimator animator;
  ViewGridMenuBinding binding;
  /**
   * Set before each animation starts, so the fade listener and the touch blocker see the target
   * state, not the one currently on screen.
   */
  boolean isShowing;
  /**
   * Read when show registers the binder on the first call, and again by ItemConverter each time
   * show maps the data.
   */
  int itemLayout;
  private boolean cancelable;
  private List<Pair[]> itemData;
  private int itemSpanSize;
  private OnDismissListener dismissListener;
  private Margins params;
  private int spanCount;
  private String title;

  public GridMenuView(Context context) {
    super(context);
    initView();
  }

  public GridMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public GridMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (!isShowing) {
      return super.dispatchKeyEvent(event);
    }
    // While showing, a back-key down event is always consumed, so it never reaches the activity;
    // it closes the menu only when cancelable, which initView turns on.
    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (cancelable) {
        dismiss();
      }
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops a running animation so its update listener no longer changes this detached view.
    if (animator != null) {
      animator.cancel();
    }
  }

  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
  }

  public void setItemData(List<Pair[]> data) {
    itemData = data;
  }

  public void setItemLayout(int itemLayout) {
    this.itemLayout = itemLayout;
  }

  public void setItemSpanSize(int size) {
    itemSpanSize = size;
  }

  public void setOnDismissListener(OnDismissListener listener) {
    dismissListener = listener;
  }

  public void setParams(Margins params) {
    this.params = params;
  }

  public void setSpanCount(int spanCount) {
    this.spanCount = spanCount;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  private void initView() {
    setOrientation(VERTICAL);
    binding = ViewGridMenuBinding.inflate(LayoutInflater.from(getContext()), this, true);
    binding.setCloseListener(new DismissClickListener(this));
    // Defaults: cancelable, each item one span wide, and zero margins on every side.
    setCancelable(true);
    setItemSpanSize(1);
    setParams(new Margins(0));
    setOnTouchListener(new TouchBlocker(this));
    // On large screens both side margins of the list are replaced with
    // ResourceUtils.getAdjustedSize(0).
    if (AppContext.isLargeScreen()) {
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
      layoutParams.leftMargin = ResourceUtils.getAdjustedSize(0);
      layoutParams.rightMargin = ResourceUtils.getAdjustedSize(0);
      binding.recyclerView.setLayoutParams(layoutParams);
    }
  }

  public void dismiss() {
    isShowing = false;
    startAnimation();
    // The listener runs right after the hide animation starts, not when it ends, and it runs on
    // every dismiss call, even if the menu is already hidden.
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }

  public void show() {
    // Takes focus so that back-key events are dispatched to this view.
    requestFocus();
    binding.setTitle(title);
    // The adapter, layout manager and margins are built only on the first show, so the span count,
    // margins and registered item layout are fixed from then on; later shows only replace the
    // items.
    if (binding.recyclerView.getAdapter() == null) {
      BaseCategoryAdapter adapter = new BaseCategoryAdapter();
      adapter.register(itemLayout, new SpanSizeLookup());
      YQGridLayoutManager layoutManager = new YQGridLayoutManager(
          binding.recyclerView.getContext(), spanCount);
      if (params != null) {
        layoutManager.setRightMargin(params.right);
        layoutManager.setLeftMargin(params.left);
        layoutManager.setBottomMargin(params.bottom);
        layoutManager.setTopMargin(params.top);
      }
      RecyclerViewSetup.configure(binding.recyclerView, layoutManager, null, adapter);
    }
    ((BaseCategoryAdapter) binding.recyclerView.getAdapter()).setItems(
        CollectionUtils2.map(itemData, new ItemConverter(this)));
    // itemData is mapped again on every show, so rows set after a show appear only at the next
    // one; the flag is raised only after the items are in place.
    isShowing = true;
    startAnimation();
  }

  /** Same as show. */
  public void expand() {
    show();
  }

  /** Same as dismiss. */
  public void collapse() {
    dismiss();
  }

  public void startAnimation() {
    // Each call makes a new 100 ms animator whose direction follows isShowing: 0 to 1 to open, 1
    // to 0 to close.
    animator = isShowing ? ValueAnimator.ofFloat(0F, 1F) : ValueAnimator.ofFloat(1F, 0F);
    animator.setDuration(100);
    animator.addUpdateListener(new FadeAnimatorListener(this));
    animator.start();
  }

  public interface OnDismissListener {
    void onDismiss();
  }

  /**
   * Handed to YQGridLayoutManager in show; the four-argument constructor takes bottom, top, right
   * and left, in that order.
   */
  public static class Margins {
    private int bottom;
    private int left;
    private int right;
    private int top;

    public Margins(int bottom, int top, int right, int left) {
      this.bottom = bottom;
      this.top = top;
      this.right = right;
      this.left = left;
    }

    /**
     * The one value is used for all four sides, so new Margins(8) gives 8 on top, bottom, left and
     * right.
     */
    public Margins(int horizontal) {
      this(horizontal, horizontal, horizontal, horizontal);
    }
  }

  /**
   * Registered for itemLayout in show; getSpanSize reads the current itemSpanSize on each call
   * rather than a copy taken at registration.
   */
  private class SpanSizeLookup extends ArrayBinder implements YQGridLayoutManager.SpanSizeProvider {
    @Override
    public int getSpanSize() {
      return itemSpanSize;
    }
  }
}
