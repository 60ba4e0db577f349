/*
 * Loads an image URL into an ImageView through Glide. An optional corner radius or circle crop is
 * applied, along with placeholder and error drawables. The placeholder and error arguments are
 * first turned into Drawables. An empty URL clears any pending request and shows the placeholder
 * with the same crop. Otherwise, a protocol-relative URL gets an http scheme before the request is
 * built. The request then carries either the caller's listener or a default GlideLoadListener into
 * a TimedDrawableTarget. Exceptions thrown while building the request are logged rather than
 * rethrown.
 */
package app.ui.binding.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import app.main.util.log.Logger;
import app.track.databinding.ColorIds;

import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.image.GlideLoadListener;
import belmevo.app.uikit.utils.image.TimedDrawableTarget;

public class ImageBindings {
	public static final String TAG = "e.a.j.b.a.c";

	/**
	 * 自定义加载图片的方法
	 *
	 * @param view               ImageView控件
	 * @param url                图片的url
	 * @param placeholderDrawale 未加载成功之前加载的{@link Drawable}，值类型一般是Integer\Drawable
	 * @param errorDrawable      加载失败时的ui，值类型一般是Integer\Drawable
	 * @param toCornerSize       圆角半径
	 * @param toCircle           true：圆形,false:非圆形
	 * @param loadListener       图片加载的各种状态监听事件
	 */
	public static void loadImage(final ImageView view,
								 final String url,
								 final Object placeholderDrawale,
								 final Object errorDrawable,
								 final Number toCornerSize,
								 final Boolean toCircle,
								 final RequestListener<Drawable> loadListener) {
		try {
			// Both arguments may be a Drawable, a drawable resource id, or anything else,
			// including null. Anything else falls back to a transparent color drawable.
			Drawable placeholderDrawale2 = resolveDrawable(view.getContext(), placeholderDrawale);
			Drawable errorDrawable2 = resolveDrawable(view.getContext(), errorDrawable);

			// With no URL, the view is cleared first so a slower earlier request cannot overwrite
			// the placeholder shown next.
			if (TextUtils.isEmpty(url)) {
				Glide.with(view.getContext())
						.clear(view);
				Glide.with(view)
						.load(placeholderDrawale2)
						.apply(buildRequestOptions(toCornerSize, toCircle))
						.into(view);
				return;
			}

			String fixedUrl = url.startsWith("//") ?
					"http:" + url :
					url;
			//处理监听
			RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext())
					.load(fixedUrl)
					.apply(buildRequestOptions(toCornerSize, toCircle)
							.placeholder(placeholderDrawale2)
							.error(errorDrawable2));
			// A caller-supplied listener replaces the default one instead of being combined with
			// it.
			if (loadListener != null) {
				requestBuilder = requestBuilder.listener(loadListener);
			}
			else {
				requestBuilder = requestBuilder.listener(new GlideLoadListener(fixedUrl));
			}

			// The resolved URL is handed to the target as well as to the listener.
			requestBuilder.into(new TimedDrawableTarget(view, fixedUrl));
		} catch (Exception e) {
			// Only Exception is caught here. The AssertionError thrown by buildRequestOptions is
			// an Error, so it still propagates to the caller.
			Logger.error(TAG, "设置图片出错，e：" + e.getMessage());
		}
	}

	/**
	 * A Drawable is used as is, and an Integer is read as a drawable resource id. Any other value,
	 * including null, becomes a ColorDrawable of the color_transparent_8 color.
	 */
	private static Drawable resolveDrawable(Context context, final Object placeholderDrawale) {
		Drawable placeholderDrawale2;

		if (placeholderDrawale instanceof Drawable) {
			placeholderDrawale2 = (Drawable) placeholderDrawale;
		}
		else if (placeholderDrawale instanceof Integer) {
			placeholderDrawale2 = ResourceUtils.getDrawable2(context, (int) placeholderDrawale);
		}
		else {
			placeholderDrawale2 = new ColorDrawable(ResourceUtils.getColor2(context, ColorIds.color_transparent_8));
		}
		return placeholderDrawale2;
	}

	/**
	 * Passing a corner radius together with toCircle TRUE throws AssertionError. In either crop
	 * mode, CenterCrop runs first, so the image fills the view before it is shaped.
	 */
	private static RequestOptions buildRequestOptions(Number toCornerSize, Boolean toCircle) {
		RequestOptions options;

		//处理圆角和圆形裁减
		if (toCornerSize != null && Boolean.TRUE == toCircle) {
			throw new AssertionError("不允许同时设置圆角半径及圆形裁减");
		}
		if (toCornerSize != null || Boolean.TRUE == toCircle) {
			if (Boolean.TRUE.equals(toCircle)) {
				options = new RequestOptions().transform(new CenterCrop(), new CircleCrop());
			}
			else if (toCornerSize != null) {
				// The radius is truncated to an int. For example, 8.7 gives RoundedCorners(8),
				// measured in pixels.
				options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(toCornerSize.intValue()));
			}
			else {
				options = new RequestOptions();
			}
		}
		else {
			options = new RequestOptions();
		}
		return options;
	}
}
