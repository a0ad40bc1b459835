/*
 * Builds one shared map from Kotlin class references to converter singletons when the class loads.
 * Core types go in unconditionally, with primitives keyed by their primitive class such as
 * Character.TYPE and arrays by their array class. Optional types, namely the unsigned arrays,
 * Uuid, Instant and Duration, are each added in a try of their own, so a class missing at runtime
 * drops only that entry. The finished map is published once through CONVERTERS.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

public abstract class TypeConverterRegistry {
    /**
     * Assigned only at the end of the static block, after every optional entry has been tried; it
     * holds whatever ConverterMap.build returns.
     */
    public static final ConverterMap CONVERTERS;

    static {
        // Filled in the order below, with no class put twice: twenty-three unconditional puts,
        // then up to seven optional ones.
        ConverterMap map = new ConverterMap();
        map.put(ClassReference.of(String.class), StringConverter.INSTANCE);
        map.put(ClassReference.of(Character.TYPE), CharConverter.INSTANCE);
        map.put(ClassReference.of(char[].class), CharArrayConverter.INSTANCE);
        map.put(ClassReference.of(Double.TYPE), DoubleConverter.INSTANCE);
        map.put(ClassReference.of(double[].class), DoubleArrayConverter.INSTANCE);
        map.put(ClassReference.of(Float.TYPE), FloatConverter.INSTANCE);
        map.put(ClassReference.of(float[].class), FloatArrayConverter.INSTANCE);
        map.put(ClassReference.of(Long.TYPE), LongConverter.INSTANCE);
        map.put(ClassReference.of(long[].class), LongArrayConverter.INSTANCE);
        // Unsigned scalars such as UInt are keyed by their Kotlin class, while signed primitives
        // such as Integer are keyed by TYPE.
        map.put(ClassReference.of(UInt.class), UIntConverter.INSTANCE);
        map.put(ClassReference.of(Integer.TYPE), IntConverter.INSTANCE);
        map.put(ClassReference.of(int[].class), IntArrayConverter.INSTANCE);
        map.put(ClassReference.of(UShort.class), UShortConverter.INSTANCE);
        map.put(ClassReference.of(Short.TYPE), ShortConverter.INSTANCE);
        map.put(ClassReference.of(short[].class), ShortArrayConverter.INSTANCE);
        map.put(ClassReference.of(ULong.class), ULongConverter.INSTANCE);
        map.put(ClassReference.of(Byte.TYPE), ByteConverter.INSTANCE);
        map.put(ClassReference.of(byte[].class), ByteArrayConverter.INSTANCE);
        map.put(ClassReference.of(UByte.class), UByteConverter.INSTANCE);
        map.put(ClassReference.of(Boolean.TYPE), BooleanConverter.INSTANCE);
        map.put(ClassReference.of(boolean[].class), BooleanArrayConverter.INSTANCE);
        map.put(ClassReference.of(Unit.class), UnitConverter.INSTANCE);
        map.put(ClassReference.of(Void.class), VoidConverter.INSTANCE);
        // Optional types are skipped when their classes are missing at runtime
        try {
            // The unreachable throw lets the compiler accept the checked ClassNotFoundException in
            // the catch; the same pattern repeats in each try below.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass classKey = ClassReference.of(Instant.class);
            // Reading Companion makes Instant load inside the try. A missing class is then caught
            // here instead of failing initialization of this registry.
            Instant.Companion tag = Instant.Companion;
            map.put(classKey, InstantConverter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        // Each optional type has its own try, so a failure here does not stop the entries after it
        // from being tried.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The unsigned array classes are registered one per try; if ULongArray fails,
            // UIntArray, UShortArray and UByteArray are still attempted.
            map.put(ClassReference.of(ULongArray.class), ULongArrayConverter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassReference.of(UIntArray.class), UIntArrayConverter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassReference.of(UShortArray.class), UShortArrayConverter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassReference.of(UByteArray.class), UByteArrayConverter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Uuid follows the same rule: if its class is missing, only this key is left out.
            map.put(ClassReference.of(Uuid.class), UuidConverter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e6) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass classKey2 = ClassReference.of(Duration.class);
            // Reading Companion loads Duration inside the try, for the same reason.
            Duration.Companion instance = Duration.Companion;
            map.put(classKey2, DurationConverter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e7) {
        }
        // With every optional class missing, the map still receives all twenty-three core puts;
        // with all present it receives thirty.
        CONVERTERS = map.build();
    }
}
