/*
 * Creates an Instantiable by reflection, through a class's public no-argument constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class ClassInstantiator {

	public static Instantiable newInstance(Class cls) {
		try {
			// A null parameter-type array selects the no-argument constructor; a class without one
			// reaches the NoSuchMethodException handler.
			Constructor constructor = cls.getDeclaredConstructor(null);
			// A declared but non-public constructor is refused before any instantiation is tried.
			if (!Modifier.isPublic(constructor.getModifiers())) {
				throw new RuntimeException("Cannot create an instance of " + cls);
			}
			try {
				Object newInstance = constructor.newInstance(null);
				return (Instantiable) newInstance;
			} catch (InstantiationException e) {
				Errors.instantiationFailed("Cannot create an instance of ", cls, e);
				return null;
			} catch (IllegalAccessException e2) {
				Errors.instantiationFailed("Cannot create an instance of ", cls, e2);
				return null;
			} catch (InvocationTargetException e4) {
				// An exception thrown by the constructor itself propagates still wrapped in
				// InvocationTargetException, unchecked at compile time.
				throw sneakyThrow(e4);
			}
		} catch (NoSuchMethodException e3) {
			Errors.instantiationFailed("Cannot create an instance of ", cls, e3);
			return null;
		}
	}

	// Rethrows a checked exception unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
