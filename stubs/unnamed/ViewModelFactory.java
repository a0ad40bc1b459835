// Stand-in for androidx's ViewModelProvider.Factory.
package unnamed;

import kotlin.reflect.KClass;

public interface ViewModelFactory {
    Object create(KClass modelClass, CreationExtras extras);
}
