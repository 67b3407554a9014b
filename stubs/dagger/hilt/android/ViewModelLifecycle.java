/* Stand-in for Hilt's ViewModelLifecycle (a type of later Hilt versions than 2.42), kept in stubs/: only
   named by the generated component's view-model builder, which takes one and never reads it. */
package dagger.hilt.android;

public interface ViewModelLifecycle {
}
