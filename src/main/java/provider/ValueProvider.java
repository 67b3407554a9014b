package provider;

/**
 * javax.inject's provider, as MyTeamListFragmentMembersInjector names it.
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
