/* Scrambled name of Dagger's Factory (the generated *_Factory classes implement it), kept in stubs/: the real
   Dagger 2.42 dagger.internal.Factory. */
package dagger.internal;

public interface IiIlI_2<T> extends Factory<T> {
}
