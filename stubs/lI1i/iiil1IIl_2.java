/* Scrambled name of Hilt's FragmentComponent (the component fragment entry points are installed in), kept in
   stubs/: the real Hilt 2.42 dagger.hilt.android.components.FragmentComponent. */
package lI1i;

import dagger.hilt.android.components.FragmentComponent;

public interface iiil1IIl_2 extends FragmentComponent {
}
