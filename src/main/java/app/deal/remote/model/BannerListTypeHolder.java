package app.deal.remote.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Banner 列表类型，用于GSON解析
 */
final class BannerListTypeHolder extends TypeToken<List<Banner>> {
}
