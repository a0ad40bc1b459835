// Stand-ins for the Coil request options that ImageRequest holds and compares, under the names it gives them: nothing
// loads images through Coil here, so each keeps only what ImageRequest reads.
package unnamed

import android.content.Context

/** The colour space to decode into. */
class ColorSpec

/** The request's HTTP headers, as OkHttp's Headers keep them: names and values in turn. */
class HeaderList(@JvmField val namesAndValues: Array<String>)

/** Makes the placeholder, error and fallback images, and the transition. */
class ImageFactory

/** A builder seeded with a request. */
class ImageRequestBuilder(@JvmField val request: ImageRequest, @JvmField val context: Context)

/** How exactly the size is met. */
class Precision

/** The image loader's defaults that the request falls back on. */
class RequestDefaults

/** Told of the request's start, success and failure. */
class RequestListener

/** The request's extra parameters by key. */
class RequestOptions(@JvmField val values: Map<String, Any?>)

/** How the image is fitted into its size. */
class Scaling

/** Gives the size to load at. */
class SizeResolver

/** The request's tags by type. */
class TagMap
