/*
 * Dagger module that lets InsertUserEventsFragment be injected by registering its subcomponent's
 * factory under InsertUserEventsFragment.class. The dispatching injector reaches it through the
 * class-keyed map and then sets the fragment's fields, such as the one written by
 * InsertUserEventsFragment_MembersInjector.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.userevents.ui.InsertUserEventsFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeInsertUserEventsFragment {
    private FragmentBuildersModule_ContributeInsertUserEventsFragment() {
    }

    /**
     * The map entry is what makes injection of this fragment possible, and the key class must
     * match the fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(InsertUserEventsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsertUserEventsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface InsertUserEventsFragmentSubcomponent extends AndroidInjector<InsertUserEventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsertUserEventsFragment> {
        }
    }
}
