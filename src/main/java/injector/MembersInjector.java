package injector;

/**
 * Dagger's members injector, as UserReportActivity_MembersInjector names it: fills the injected
 * fields of an instance.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
