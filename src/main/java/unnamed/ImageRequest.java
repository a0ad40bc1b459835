/*
 * Immutable bundle of every setting for one image load: source data, target, listener, cache key
 * and policies, bitmap and colour options, placeholder, error and fallback images, sizing,
 * lifecycle and tags. All fields are fixed at construction. create turns an existing request back
 * into an ImageRequestBuilder seeded with it, so variants are made by copying rather than by
 * mutation. equals and hashCode both walk the fields in declaration order and must stay in step,
 * since equal requests have to hash alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class ImageRequest {

	public final Context context;
	public final Object data;
	public final Marker target;

	public final RequestListener listener;

	public final String memoryCacheKey;
	public final Bitmap.Config bitmapConfig;
	public final int targetWidth;

	public final CachedWakeWordState transformations;
	public final ColorSpec colorSpace;

	public final Scaling scale;

	public final HeaderList decoder;
	public final RequestOptions options;
	public final boolean allowHardware;
	public final boolean allowRgb565;
	public final int memoryCachePolicy;
	public final int diskCachePolicy;
	public final int networkCachePolicy;
	public final ImageFactory placeholder;
	public final ImageFactory error;
	public final ImageFactory fallback;

	public final ImageFactory transitionFactory;

	public final SizeResolver sizeResolver;

	public final Precision precision;
	public final int parameters;

	public final LifecycleHolder lifecycle;

	public final RequestDefaults defaults;
	public final TagMap tags;

	/**
	 * No argument is checked here. hashCode later dereferences context, data, bitmapConfig, scale,
	 * decoder, options, placeholder, error, fallback, transitionFactory, sizeResolver, precision,
	 * lifecycle, defaults and tags, so those must be non-null.
	 */
	public ImageRequest(
			Context context,
			Object data,
			Marker target,
			RequestListener listener,
			String memoryCacheKey,
			Bitmap.Config bitmapConfig,
			int targetWidth,
			CachedWakeWordState transformations,
			ColorSpec colorSpace,
			Scaling scale,
			HeaderList decoder,
			RequestOptions options,
			boolean allowHardware,
			boolean allowRgb565,
			int memoryCachePolicy,
			int diskCachePolicy,
			int networkCachePolicy,
			ImageFactory placeholder,
			ImageFactory error,
			ImageFactory fallback,
			ImageFactory transitionFactory,
			SizeResolver sizeResolver,
			Precision precision,
			int parameters,
			LifecycleHolder lifecycle,
			RequestDefaults defaults,
			TagMap tags) {
		this.context = context;
		this.data = data;
		this.target = target;
		this.listener = listener;
		this.memoryCacheKey = memoryCacheKey;
		this.bitmapConfig = bitmapConfig;
		this.targetWidth = targetWidth;
		this.transformations = transformations;
		this.colorSpace = colorSpace;
		this.scale = scale;
		this.decoder = decoder;
		this.options = options;
		this.allowHardware = allowHardware;
		this.allowRgb565 = allowRgb565;
		this.memoryCachePolicy = memoryCachePolicy;
		this.diskCachePolicy = diskCachePolicy;
		this.networkCachePolicy = networkCachePolicy;
		this.placeholder = placeholder;
		this.error = error;
		this.fallback = fallback;
		this.transitionFactory = transitionFactory;
		this.sizeResolver = sizeResolver;
		this.precision = precision;
		this.parameters = parameters;
		this.lifecycle = lifecycle;
		this.defaults = defaults;
		this.tags = tags;
	}

	/**
	 * The builder takes the request and its context as separate arguments, and the context is read
	 * here from the request itself.
	 */
	public static ImageRequestBuilder create(ImageRequest request) {
		Context context = request.context;

		return new ImageRequestBuilder(request, context);
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		// Only another ImageRequest can be equal; null and other types fall through to false.
		if (other instanceof ImageRequest) {
			ImageRequest request = (ImageRequest) other;

			// @formatter:off
			if (CharUtils.areEqual(this.context, request.context) &&
					this.data.equals(request.data) &&
					CharUtils.areEqual(this.target, request.target) &&
					CharUtils.areEqual(this.listener, request.listener) &&
					CharUtils.areEqual(this.memoryCacheKey, request.memoryCacheKey) &&
					this.bitmapConfig == request.bitmapConfig &&
					this.targetWidth == request.targetWidth &&
					CharUtils.areEqual(this.transformations, request.transformations) &&
					CharUtils.areEqual(this.colorSpace, request.colorSpace)) {

				Defaults defaults = Defaults.INSTANCE;

				// The second stage compares scale, decoder, options and the allowHardware and
				// allowRgb565 flags, and failing any stage returns false.
				if (defaults.equals(defaults) &&
						CharUtils.areEqual(this.scale, request.scale) &&
						CharUtils.areEqual(this.decoder, request.decoder) &&
						this.options.equals(request.options) &&
						this.allowHardware == request.allowHardware &&
						this.allowRgb565 == request.allowRgb565) {
					// The last stage covers the cache policies, the four image factories, the size
					// resolver, precision, parameters, lifecycle, defaults and tags. data,
					// options, precision, lifecycle and defaults are compared with equals on this
					// side, so they must be non-null here.
					return this.memoryCachePolicy == request.memoryCachePolicy &&
							this.diskCachePolicy == request.diskCachePolicy &&
							this.networkCachePolicy == request.networkCachePolicy &&
							CharUtils.areEqual(this.placeholder, request.placeholder) &&
							CharUtils.areEqual(this.error, request.error) &&
							CharUtils.areEqual(this.fallback, request.fallback) &&
							CharUtils.areEqual(this.transitionFactory, request.transitionFactory) &&
							CharUtils.areEqual(this.sizeResolver, request.sizeResolver) &&
							this.precision.equals(request.precision) &&
							this.parameters == request.parameters &&
							this.lifecycle.equals(request.lifecycle) &&
							this.defaults.equals(request.defaults) &&
							CharUtils.areEqual(this.tags, request.tags);
				}
			}
			// @formatter:on
			return false;
		}

		return false;
	}

	public final int hashCode() {
		// Each field is folded in with a multiplier of 31. For example, a context hash of 2 and a
		// data hash of 5 give (2 × 31 + 5) × 31 = 2077 after the data step. Int overflow wraps
		// silently, which is harmless for hashing.
		int result = this.context.hashCode() * 31;
		result = (result + this.data.hashCode()) * 31;
		Marker target = this.target;
		// A null target, listener, memory cache key, transformations or colour space contributes
		// 0. A factor of 961 is 31 × 31, which leaves an extra position that adds nothing.
		result = (result + (target != null ? target.hashCode() : 0)) * 961;
		RequestListener listener = this.listener;
		result = 31 * (result + (listener != null ? listener.hashCode() : 0));
		String memoryCacheKey = this.memoryCacheKey;
		result = 31 * (result + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0));
		result = (result + this.bitmapConfig.hashCode()) * 961;
		result = ComposeIntrinsics.mixInt(this.targetWidth, result, 31);
		CachedWakeWordState transformations = this.transformations;

		result = 31 * (result + (transformations != null ? transformations.hashCode() : 0));
		ColorSpec colorSpace = this.colorSpace;
		result = 31 * (result + (colorSpace != null ? colorSpace.hashCode() : 0));
		// A fixed 1 is added before scale, so this position always contributes the same amount.
		result = ((result + 1) * 31 + this.scale.hashCode()) * 31;
		// decoder is hashed by the contents of its namesAndValues array, and options by its
		// values, not by the objects' own hashCode.
		result = (result + Arrays.hashCode(this.decoder.namesAndValues)) * 31;
		result = (result + this.options.values.hashCode()) * 31;
		// Fixed true values are mixed in on either side of the two flags, so the flags keep a
		// constant position in the sequence.
		result = StringFormat.mixBoolean(result, 31, true);
		result = StringFormat.mixBoolean(result, 31, this.allowHardware);
		result = StringFormat.mixBoolean(result, 31, this.allowRgb565);
		result = StringFormat.mixBoolean(result, 31, true);
		result = ComposeIntrinsics.mixInt(this.memoryCachePolicy, result, 31);
		result = ComposeIntrinsics.mixInt(this.diskCachePolicy, result, 31);
		result = ComposeIntrinsics.mixInt(this.networkCachePolicy, result, 31);
		result = (result + this.placeholder.hashCode()) * 31;
		result = (result + this.error.hashCode()) * 31;
		result = (result + this.fallback.hashCode()) * 31;
		result = (result + this.transitionFactory.hashCode()) * 31;
		result = (result + this.sizeResolver.hashCode()) * 31;
		result = (result + this.precision.hashCode()) * 31;
		result = ComposeIntrinsics.mixInt(this.parameters, result, 31);
		// lifecycle is hashed through its owner field.
		result = (result + this.lifecycle.owner.hashCode()) * -1807454463;
		result = 31 * (result + this.defaults.hashCode());
		return result + this.tags.hashCode();
	}
}
