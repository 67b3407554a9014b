/* Scrambled name of Hilt's InternalFactoryFactory factory (newInstance with the view-model keys and builder, as
   the generated component calls it), kept in stubs/: hands on to the real Hilt 2.42 factory. */
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class lill1lI {

    private lill1lI() {
    }

    /**
     * newInstance. Hilt 2.42 also takes the Application, which it reads only when no delegate factory is
     * given; the app's callers always give one (super.getDefaultViewModelProviderFactory()), so none is passed.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory iiil1IIl(Set<String> keySet,
                                                                           ViewModelComponentBuilder viewModelComponentBuilder) {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(null, keySet, viewModelComponentBuilder);
    }
}
