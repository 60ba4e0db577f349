/*
 * Immutable model of one category row: a category code plus whether it is selected.
 */
package app.track.selectcategory;

public class CategoryItem {

    private boolean selected;
    private String category;

    public CategoryItem(boolean selected, String category) {
        this.selected = selected;
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }

    public boolean getSelected() {
        return this.selected;
    }

    /**
     * Equality uses only the category and ignores the selected flag, so the same category compares
     * equal whether selected or not.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof CategoryItem) {
            return this.category.equals(((CategoryItem) other).getCategory());
        }
        return false;
    }

    public CategoryItem() {

    }
}
