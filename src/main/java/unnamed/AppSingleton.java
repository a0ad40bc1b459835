/*
 * Provides one lazily created shared instance through double-checked locking; the volatile field
 * lets other threads see it only once fully constructed.
 */
package unnamed;

public final class AppSingleton extends lo8 {
   public static volatile AppSingleton instance;
   public static final bq defaultOptions = new bq(0);
   public final ql1 registry = new ql1();

   public static AppSingleton getInstance() {
      if (instance != null) {
         return instance;
      }
      synchronized (AppSingleton.class) {
         if (instance == null) {
            instance = new AppSingleton();
         }
      }
      return instance;
   }
}
