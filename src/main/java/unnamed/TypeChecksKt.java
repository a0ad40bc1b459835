package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class TypeChecksKt {

	public static Map castToMap(Object obj) {
		// A map marked MappedMarker without MutableMapMarker counts as read-only and is rejected,
		// even though it implements Map.
		if ((obj instanceof MappedMarker) && !(obj instanceof MutableMapMarker)) {
			throwCastError("kotlin.collections.MutableMap", obj);
			// Unreachable, since throwCastError always throws.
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
		// null passes every arity check.
		if (obj == null || isFunctionOfArity(i, obj)) {
			return;
		}
		throwCastError("kotlin.jvm.functions.Function" + i, obj);
		throw null;
	}

	public static final boolean containsPoint(RectBounds rectBounds, float f, float f2) {
		// Edges count as inside. For example, with left 0 and right 10, x = 10 is contained.
		return f <= rectBounds.right && rectBounds.left <= f && f2 <= rectBounds.bottom && rectBounds.top <= f2;
	}

	public static boolean isFunctionOfArity(int i, Object obj) {
		// Only SuspendTriFunction instances qualify. getArity takes precedence over the interface
		// checks, and an object matching none counts as arity -1.
		return (obj instanceof SuspendTriFunction) && (obj instanceof FunctionWithArity
				? ((FunctionWithArity) obj).getArity()
				: obj instanceof NoArgCallback ? 0
						: obj instanceof Function1 ? 1
								: obj instanceof Arity2Function ? 2 : obj instanceof Function3 ? 3
										: obj instanceof SuspendFunction4 ? 4
												: obj instanceof Arity5Function
												? 5
												: obj instanceof Arity6Function
												? 6
												: obj instanceof Arity7Function
												? 7
												: obj instanceof Arity8Function
												? 8
												: obj instanceof Arity9Function
												? 9
												: obj instanceof Arity10Function
												? 10
												: obj instanceof Arity11Function
												? 11
												: obj instanceof Arity13Function
												? 13
												: obj instanceof Arity14Function
												? 14
												: obj instanceof Arity15Function
												? 15
												: obj instanceof Arity16Function ? 16
														: obj instanceof Arity17Function ? 17
																: obj instanceof Arity18Function ? 18
																		: obj instanceof Arity19Function ? 19
																				: obj instanceof Arity20Function
																				? 20
																				: obj instanceof Arity21Function
																						? 21
																						: -1) == i;
	}

	public static boolean isMapEntry(Object obj) {
		// A plain Map.Entry passes. One marked MappedMarker also needs the mutable marker, and
		// isMutableSet applies the same rule.
		return (obj instanceof Map.Entry) && (!(obj instanceof MappedMarker) || (obj instanceof MutableMapEntryMarker));
	}

	public static boolean isMutableSet(Object obj) {
		return (obj instanceof Set) && (!(obj instanceof MappedMarker) || (obj instanceof MutableSetMarker));
	}

	public static void throwCastError(String str, Object obj) {
		// A null object appears as "null" in the message instead of raising another exception.
		String name = obj == null ? "null" : obj.getClass().getName();
		ClassCastException classCastException = new ClassCastException(
				ComposeIntrinsics.concat(name, " cannot be cast to ", str));
		CharUtils.sanitizeStackTrace(classCastException, TypeChecksKt.class.getName());
		throw classCastException;
	}

}
