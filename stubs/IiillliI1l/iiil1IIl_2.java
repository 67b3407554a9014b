/* Scrambled name of javax.inject's Provider (as a generated members injector takes it), kept in stubs/: the
   real javax.inject.Provider. */
package IiillliI1l;

import javax.inject.Provider;

public interface iiil1IIl_2<T> extends Provider<T> {
}
