/*
 * Default TrackFilter that returns the very set it receives, so filtering changes nothing.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import java.util.Set;

class PassThroughFilter implements TrackFilter {

	@Override
	public Set<TrackItem> filter(Set<TrackItem> items) {
		return items;
	}

}
