/*
 * Handles a toolbar item selection on the About screen and uses the received id as the page index
 * for getUrl and getTitle.
 */
package belmevo.app.ui.user.about;

import app.ids.Texts;
import app.ui.binding3.PageToolbarBinding;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class AboutTabSelectListener implements ListenerBinder.OnItemSelectedListener {
    final AboutActivity activity;
    final PageToolbarBinding binding;

    AboutTabSelectListener(AboutActivity activity, PageToolbarBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(int id) {
        // Selecting the page already shown does nothing. Otherwise selectedIndex is updated first,
        // so a later save keeps the new page. Then the title is refreshed and the URL is loaded
        // into the existing fragment; if there is no fragment, only the title changes.
        if (id != activity.selectedIndex) {
            activity.selectedIndex = id;

            String selectUrl = activity.getUrl(id);
            //刷新toolbar
            binding.setTitle(activity.getTitle(id));
            //刷新页面
            if (activity.webFragment != null)
                activity.webFragment.loadUrl(Texts.buildWebUrl(selectUrl));
        }
    }
}
