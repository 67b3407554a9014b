package provider;

/**
 * javax.inject's provider, as UserReportActivity_MembersInjector names it.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
