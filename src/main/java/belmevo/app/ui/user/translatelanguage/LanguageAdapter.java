/*
 * Feeds a list of LanguageItem rows into a RecyclerView. Each row view is inflated from
 * LanguageItemBinding and wrapped in a holder that keeps the binding. When a row scrolls into use,
 * the item at its position is bound to it. The adapter keeps the list reference it was given, and
 * getItemCount reads that list's size directly.
 */
package belmevo.app.ui.user.translatelanguage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import shared.app.ui.module.databinding.LanguageItemBinding;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

	private List<LanguageItem> languages;
	private LayoutInflater inflater;
	private TranslateLanguageActivity activity;

	public LanguageAdapter(List<LanguageItem> aLanguages, TranslateLanguageActivity aActivity) {
		languages = aLanguages;
		// The inflater is built once from the activity's context and reused for every row.
		inflater = LayoutInflater.from(aActivity);
		activity = aActivity;
	}

	@Override
	public void onBindViewHolder(LanguageViewHolder aLanguageViewHolder, int aI) {
		aLanguageViewHolder.getBinding().setItem(languages.get(aI));
	}

	@Override
	public int getItemCount() {
		return languages.size();
	}

	@Override
	public LanguageViewHolder onCreateViewHolder(ViewGroup aViewGroup, int aI) {
		// Passing false leaves attaching the row view to the RecyclerView, which adds it itself.
		return new LanguageViewHolder(LanguageItemBinding.inflate(inflater, aViewGroup, false));
	}

	public static class LanguageViewHolder extends RecyclerView.ViewHolder {

		private LanguageItemBinding binding;

		public LanguageViewHolder(LanguageItemBinding aBinding) {
			super(aBinding.getRoot());
			binding = aBinding;
		}

		public LanguageItemBinding getBinding() {
			return binding;
		}
	}
}
