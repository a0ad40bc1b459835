// Stands in for Sentry's NdkScopeObserver under its minified name: the options (a) it reads the serializer and logger from.
package io.sentry.android.ndk

import io.sentry.SentryOptions

class b(@JvmField val a: SentryOptions)
