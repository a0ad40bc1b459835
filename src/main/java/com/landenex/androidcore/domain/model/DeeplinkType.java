package com.landenex.androidcore.domain.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;
import unnamed.DeeplinkTypeSerializerProvider;

/** What a deep link opens: the portal is the one that MainActivity routes. */
public enum DeeplinkType {
    PORTAL;

    public static final DeeplinkTypeSerializerProvider Companion = new DeeplinkTypeSerializerProvider();

    // Built on first use, like the serializer that the plugin caches for a Kotlin enum.
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.landenex.androidcore.domain.model.DeeplinkType", values()));
}
