/*
 * Holds the carrier search state: the current search text, the matching carrier id strings and a
 * read-only flag taken from the launch bundle. The constructor registers a callback, so each
 * change to the search text runs a search index lookup. The resulting ids are published through
 * carriers, which the presenter's results callback observes.
 */
package belmevo.app.ui.track.page.carriersearch.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.resource.SearchIndex;
import belmevo.app.application.dagger.AppComponent;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class TrackCarrierSearchViewModel extends MVVMViewModel
{
	/**
	 * Starts as an empty list, so the screen has a non-null value before any search runs.
	 */
	public final ObservableField<List<String>> carriers = new ObservableField<>(new ArrayList<String>());
	public final YQObservableString searchText = new YQObservableString();
	private final SearchIndex repository = AppComponent.getInstance().getSearchIndex();
	private boolean onlyReadable;

	public TrackCarrierSearchViewModel()
	{
		searchText.addOnPropertyChangedCallback(new SearchTextCallback(this));
	}

	@Override
	public boolean onInitialize(Bundle bundle, Intent intentData)
	{
		// Bundle.getBoolean gives false when the key is absent, so the default is editable mode.
		onlyReadable = bundle.getBoolean("KEY_IS_ONLY_READABLE");
		return super.onInitialize(bundle, intentData);
	}

	public boolean getOnlyReadable(){return  onlyReadable;}

	final void loadSuggestions(String query)
	{
		List<String> ids = repository.search(query);
		carriers.set(ids);
	}
}
