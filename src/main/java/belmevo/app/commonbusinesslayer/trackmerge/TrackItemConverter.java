/*
 * Turns a TrackItem into the QueryItem sent to the backend, writing carrier id and type as decimal
 * strings; TrackQueryManager later matches results by comparing these strings.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.QueryItem;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class TrackItemConverter implements CollectionUtils2.Converter<TrackItem, QueryItem> {
	final TrackQueryManager owner;

	TrackItemConverter(TrackQueryManager owner) {
		this.owner = owner;
	}

	@Override
	public QueryItem convert(TrackItem source) {
		return new QueryItem(source.getTrackingNumber(), source.getCarrierIdString(), source.getCarrierTypeString());
	}
}
