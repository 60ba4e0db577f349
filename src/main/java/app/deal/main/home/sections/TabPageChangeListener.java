/*
 * Recolours the category pager's indicator dots as pages scroll. Each onPageScrolled call blends
 * the current page's dot by the scroll offset and the next dot the opposite way. It tracks the
 * last page and whole-percent offset it saw, so calls with no visible change do nothing.
 */
package app.deal.main.home.sections;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import app.deal.databinding.CategoryBinding;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final CategoryTabPresenter parent;
    final CategoryBinding binding;
    final int activeColor;
    final int inactiveColor;

    /**
     * Page last treated as current; it starts at 0 to match the first dot, which
     * CategoryTabPresenter colours active.
     */
    int selectedPosition = 0;
    /**
     * Offset in whole percent at the last recolour; an offset of 0.257 is stored as 25.
     */
    int lastPercent;

    TabPageChangeListener(CategoryTabPresenter categoryTabPresenter, CategoryBinding categoryBinding, int active, int inActive) {
        parent = categoryTabPresenter;
        binding = categoryBinding;
        activeColor = active;
        inactiveColor = inActive;
    }

    private void updateDotColor(int position, float percentage) {
        View child = binding.indicator.getChildAt(position);
        if (child == null) {
            return;
        }

        Drawable background = child.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ColorUtils.blendARGB(activeColor, inactiveColor, percentage));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int toPosition;
        // Within the same page a recolour needs a change of one whole percent. Offsets 0.251 and
        // then 0.259 both read 25, so the second call changes nothing.
        if (selectedPosition == position) {
            float offsetPercent = 100 * positionOffset;
            if ((int) offsetPercent != lastPercent) {

                lastPercent = (int) offsetPercent;
                updateDotColor(position, 1.0f - positionOffset);
                if (offsetPercent > lastPercent && position + 1 <= binding.indicator.getChildCount()) {
                    toPosition = position + 1;
                    updateDotColor(toPosition, positionOffset);
                }
                return;
            }
        }

        // When a new page is reported, it becomes the current page. Its dot is recoloured, and so
        // is the next dot unless this one is the last.
        if (selectedPosition != position) {
            selectedPosition = position;
            updateDotColor(position, 1.0f - positionOffset);
            toPosition = selectedPosition;
            if (toPosition != binding.indicator.getChildCount() - 1) {
                updateDotColor(position + 1, positionOffset);
            }
        }
    }
}
