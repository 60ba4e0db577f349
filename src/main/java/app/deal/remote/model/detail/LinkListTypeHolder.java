package app.deal.remote.model.detail;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 条目列表条目的列表封装器
 */
final class LinkListTypeHolder extends TypeToken<List<LinkItem>> {
}
