package component;

import javax.inject.Provider;

/**
 * The provider type VIPCenterActivity_MembersInjector takes its presenter and adapter from.
 */
public interface ActivityComponent<T> extends Provider<T> {
}
