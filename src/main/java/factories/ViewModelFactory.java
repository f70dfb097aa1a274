package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.MainViewModel;

import dicontext.KoinRegistry;

import kotlin.jvm.functions.Function0;

/**
 * Kind 4: the lazy initializer of MainActivity's view model (Koin's viewModel()): the activity's
 * MainViewModel, created from the DI definition and kept in the activity's ViewModelStore.
 */
public final class ViewModelFactory implements Function0, ViewModelProvider.Factory {
    public final int kind;
    public final Object target;

    public ViewModelFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider((ViewModelStoreOwner) this.target, this).get(MainViewModel.class);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(KoinRegistry.get(modelClass));
    }
}
