package app.deal.remote.model.detail;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 商品列表类型，用于GSON解析
 */
final class ProductListTypeHolder extends TypeToken<List<ProductItem>> {
}
