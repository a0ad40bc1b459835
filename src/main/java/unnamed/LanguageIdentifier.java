/*
 * Keeps the given state and executor holder. Its TaskOptions come from a process-wide
 * LoggerFactory, which is created lazily under the ByteReader class lock and asked for options
 * labelled "language-id".
 */
package unnamed;

public final class LanguageIdentifier {
    public final ExecutorHolder config;
    public final TaskOptions languageId;
    public final IdentifierState storage;

    public LanguageIdentifier(IdentifierState identifierState, ExecutorHolder executorHolder) {
        this.storage = identifierState;
        this.config = executorHolder;
        // Throws NullPointerException on a null state before any factory work starts.
        identifierState.getClass();
        TaskOptions taskOptions;
        synchronized (ByteReader.class) {
            LoggingOptions loggingOptions = new LoggingOptions("language-id");
            // Re-locking the monitor this thread already holds is reentrant. Doing the null check
            // and the assignment under the lock keeps two concurrent constructors from each
            // creating a factory.
            synchronized (ByteReader.class) {
                LoggerFactory factory = LoggerFactory.factory;
                if (factory == null) {
                    factory = new LoggerFactory(0);
                    LoggerFactory.factory = factory;
                }
                taskOptions = (TaskOptions) factory.create(loggingOptions);
            }
        }
        this.languageId = taskOptions;
    }
}
