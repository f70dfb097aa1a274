package app.providers;

import app.viewmodel.MainViewModel;
import dicontext.KoinRegistry;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of a screen's MainViewModel (Koin's viewModel()): kind 6 resolves it from the
 * started dependency container for the target activity (SoundListActivity, SoundDetailActivity).
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;
    public final Object target;

    public LazyFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return KoinRegistry.get(MainViewModel.class);
        }
    }
}
