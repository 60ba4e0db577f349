/*
 * Maps a track record to its number; SelectionRefresher uses it to turn the record list into the
 * list of track numbers.
 */
package belmevo.app.ui.track.page.trackedit.viewmodel;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackrecorddal.TrackRecord;

class TrackNumberConverter implements CollectionUtils2.Converter<TrackRecord, String> {
	final SelectionRefresher owner;

	TrackNumberConverter(SelectionRefresher owner) {
		this.owner = owner;
	}

	@Override
	public String convert(TrackRecord o) {
		return o.getNumber();
	}
}
