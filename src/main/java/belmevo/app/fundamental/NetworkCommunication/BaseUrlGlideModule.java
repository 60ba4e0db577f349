/*
 * Plugs into Glide a loader for every GlideUrl that rewrites the address through
 * ConnectivityRequest.resolveUrl just before the fetch. registerComponents replaces all
 * GlideUrl-to-stream loaders with Factory. Factory's Loader builds load data keyed by the URL as
 * given, so cache entries stay tied to it, and fetches the resolved address with HttpUrlFetcher.
 * applyOptions leaves Glide's options at their defaults.
 */
package belmevo.app.fundamental.NetworkCommunication;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.Map;

import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;

/**
 * 图片请求走网络层的服务器地址设置
 * <p>
 * The pictures Glide loads from the servers (splash images, store and product pictures) go where
 * the network layer's base-URL setting points, like every other request: each http(s) URL is
 * resolved through {@link ConnectivityRequest#resolveUrl(String)} when it is fetched, while the
 * cache keeps the URL as written. Without the setting, URLs are fetched as written. Named in the
 * manifest, where Glide finds it.
 */
public class BaseUrlGlideModule implements GlideModule {
    /**
     * Glide's own default time-out for a fetch, in ms.
     */
    private static final int TIMEOUT_MS = 2500;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Unlike append, replace drops Glide's own loaders for this model and data pair, so no
        // fetch can skip the resolution.
        registry.replace(GlideUrl.class, InputStream.class, new Factory());
    }

    static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new Loader();
        }

        @Override
        public void teardown() {
        }
    }

    static class Loader implements ModelLoader<GlideUrl, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
            String url = model.toStringUrl();
            String resolved = ConnectivityRequest.resolveUrl(url);
            // When resolution changes nothing, the model is reused as it is. Otherwise a new
            // GlideUrl carries the new address together with the old headers, which a GlideUrl
            // built from a bare string would lose.
            GlideUrl target = resolved.equals(url) ? model : new GlideUrl(resolved, headersOf(model));
            // The load data's key is the original model, so the caches are keyed by the URL as
            // written even when the fetch goes elsewhere.
            return new LoadData<>(model, new HttpUrlFetcher(target, TIMEOUT_MS));
        }

        private static Headers headersOf(GlideUrl model) {
            LazyHeaders.Builder headers = new LazyHeaders.Builder();
            for (Map.Entry<String, String> header : model.getHeaders().entrySet()) {
                headers.addHeader(header.getKey(), header.getValue());
            }
            return headers.build();
        }

        @Override
        public boolean handles(@NonNull GlideUrl model) {
            // Accepts every GlideUrl, since replace left no other loader to fall back on.
            return true;
        }
    }
}
