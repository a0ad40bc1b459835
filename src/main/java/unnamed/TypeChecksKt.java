/*
 * Runtime cast checks. Maps, sets and entries that carry MappedMarker pass only when they also
 * carry Kotlin's mutable marker, and function objects are matched by arity. Failed checks throw a
 * ClassCastException built by throwCastError, with its stack trace passed through
 * sanitizeStackTrace. The class also holds an inclusive point-in-rectangle test.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class TypeChecksKt {

	public static Map castToMap(Object obj) {
		// Read-only marked maps are refused up front; any other object fails, if at all, at the
		// plain cast.
		if ((obj instanceof MappedMarker) && !(obj instanceof KMutableMap)) {
			throwCastError("kotlin.collections.MutableMap", obj);
			throw null;
		}
		try {
			return (Map) obj;
		} catch (ClassCastException e) {
			CharUtils.sanitizeStackTrace(e, TypeChecksKt.class.getName());
			throw e;
		}
	}

	public static void checkFunction(int i, Object obj) {
		// A null object always passes the check.
		if (obj == null || isFunctionOfArity(i, obj)) {
			return;
		}
		throwCastError("kotlin.jvm.functions.Function" + i, obj);
		throw null;
	}

	/** checkFunction under the name that the coroutine starter (SuspendBlockRunner) calls. */
	public static void ensureArity(int i, Object obj) {
		checkFunction(i, obj);
	}

	public static final boolean containsPoint(RectBounds rectBounds, float f, float f2) {
		// Edges count as inside: with left 0 and right 10, an x of 10 is contained.
		return f <= rectBounds.right && rectBounds.left <= f && f2 <= rectBounds.bottom && rectBounds.top <= f2;
	}

	public static boolean isFunctionOfArity(int i, Object obj) {
		// A FunctionBase reports its arity directly. Otherwise the first matching interface from
		// Function0 to Function21 decides, so an object implementing both Function1 and Function2
		// counts as 1. An object matching none yields -1.
		return (obj instanceof Function) && (obj instanceof FunctionBase
				? ((FunctionBase) obj).getArity()
				: obj instanceof Function0 ? 0
						: obj instanceof Function1 ? 1
								: obj instanceof Function2 ? 2 : obj instanceof Function3 ? 3
										: obj instanceof Function4 ? 4
												: obj instanceof Function5
												? 5
												: obj instanceof Function6
												? 6
												: obj instanceof Function7
												? 7
												: obj instanceof Function8
												? 8
												: obj instanceof Function9
												? 9
												: obj instanceof Function10
												? 10
												: obj instanceof Function11
												? 11
												: obj instanceof Function12
												? 12
												: obj instanceof Function13
												? 13
												: obj instanceof Function14
												? 14
												: obj instanceof Function15
												? 15
												: obj instanceof Function16 ? 16
														: obj instanceof Function17 ? 17
																: obj instanceof Function18 ? 18
																		: obj instanceof Function19 ? 19
																				: obj instanceof Function20
																				? 20
																				: obj instanceof Function21
																						? 21
																						: -1) == i;
	}

	public static boolean isMapEntry(Object obj) {
		// Plain Java entries pass, while marked ones also need the mutable entry marker.
		return (obj instanceof Map.Entry) && (!(obj instanceof MappedMarker) || (obj instanceof KMutableMap.Entry));
	}

	public static boolean isMutableSet(Object obj) {
		return (obj instanceof Set) && (!(obj instanceof MappedMarker) || (obj instanceof KMutableSet));
	}

	public static void throwCastError(String str, Object obj) {
		// The message reads, for example, "java.lang.String cannot be cast to
		// kotlin.jvm.functions.Function2", and a null object is named null.
		String name = obj == null ? "null" : obj.getClass().getName();
		ClassCastException classCastException = new ClassCastException(
				ComposeIntrinsics.concat(name, " cannot be cast to ", str));
		CharUtils.sanitizeStackTrace(classCastException, TypeChecksKt.class.getName());
		throw classCastException;
	}

}
