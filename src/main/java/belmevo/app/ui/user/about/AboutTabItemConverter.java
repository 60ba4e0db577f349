package belmevo.app.ui.user.about;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class AboutTabItemConverter implements CollectionUtils2.Converter<Integer, ListenerBinder.ToolbarStyle> {
    final AboutActivity activity;

    AboutTabItemConverter(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * The item id equals the index, which AboutTabSelectListener later uses as selectedIndex.
     */
    public ListenerBinder.ToolbarStyle convert(Integer index) {
        return ListenerBinder.createToolbarStyle(index, null, activity.getTitle(index));
    }
}
