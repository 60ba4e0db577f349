/*
 * Binds a tag row from a (view model, text) pair, as built by TrackResultItems.refreshItem. The
 * text becomes the title, and a click goes to SingleItemClickListener.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import shared.app.track.ui.databinding.TagBinding;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

public class TagPresenter extends BaseBinder<Pair<TrackItemViewModel,String>, TagBinding> {


    @Override
    protected void bindValues(BindingScope binding, Pair<TrackItemViewModel,String> data, TagBinding view) {
        view.setTitle(data.second);
        view.setClickListener(new SingleItemClickListener(TagPresenter.this,data));
    }
}
