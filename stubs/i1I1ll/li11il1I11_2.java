/* Scrambled name of Hilt's SingletonComponent (the component the app's entry point is installed in), kept in
   stubs/: the real Hilt 2.42 dagger.hilt.components.SingletonComponent. */
package i1I1ll;

import dagger.hilt.components.SingletonComponent;

public interface li11il1I11_2 extends SingletonComponent {
}
