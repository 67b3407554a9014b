/* Scrambled name of Hilt's ActivityComponent (the component activity entry points are installed in), kept in
   stubs/: the real Hilt 2.42 dagger.hilt.android.components.ActivityComponent. */
package lI1i;

import dagger.hilt.android.components.ActivityComponent;

public interface li11il1I11_2 extends ActivityComponent {
}
