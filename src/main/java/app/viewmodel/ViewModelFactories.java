/*
 * Builds a DelegatingViewModelFactory for an activity: it fetches an entry point through
 * PreferenceStore.getEntryPoint, takes its EntryPointHolder, and combines the holder's keys and
 * component with the factory passed in. Classes named in the keys are created by the component,
 * all others by the passed factory.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.ViewModelProvider;

import app.component.ViewModelSource;
import app.di.ViewModelSourceImpl;
import app.ui.helpers.PreferenceStore;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

public final class ViewModelFactories {
    public interface FactoryEntryPoint {
        EntryPointHolder holder();
    }

    public static final class EntryPointHolder {
        public final ViewModelSource component;
        public final Set<String> keys;

        public EntryPointHolder(ImmutableSet keys, ViewModelSourceImpl component) {
            this.keys = keys;
            this.component = component;
        }
    }

    public interface ViewModelEntryPoint {
        EntryPointHolder holder();
    }

    public static DelegatingViewModelFactory create(ComponentActivity activity, ViewModelProvider.Factory under) {
        ViewModelEntryPoint entryPoint = (ViewModelEntryPoint) PreferenceStore.getEntryPoint(activity, ViewModelEntryPoint.class);
        EntryPointHolder holder = entryPoint.holder();
        // The holder and the passed factory are both checked before construction, so a missing one
        // fails here with NullPointerException rather than on first use.
        Objects.requireNonNull(holder);

        if (activity.getIntent() != null) {
            activity.getIntent().getExtras();
        }

        Objects.requireNonNull(under);
        return new DelegatingViewModelFactory(holder.keys, under, holder.component);
    }
}
