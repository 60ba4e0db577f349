/*
 * Hook that TrackQueryManager runs over each batch before querying; it returns the items to keep.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import java.util.Set;

public interface TrackFilter {
	Set<TrackItem> filter(Set<TrackItem> items);
}
