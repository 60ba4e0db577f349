package app.deal.remote.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TrackingItem 列表类型，用于GSON解析
 */
final class TrackingListTypeHolder extends TypeToken<List<TrackingItem>> {
}
