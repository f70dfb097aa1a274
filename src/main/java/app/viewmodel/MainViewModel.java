package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.ui.AdController;
import model.SoundItem;
import repository.VoiceRepository;

/**
 * The sound grid's state: the catalogue from VoiceRepository and the index of the selected sound,
 * which starts from the saved selection when the repository holds a Context.
 */
public final class MainViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final LiveData<List<SoundItem>> sounds;
    public final LiveData<Integer> selectedSound;

    public MainViewModel(VoiceRepository repository) {
        this.repository = repository;
        this.sounds = new MutableLiveData<List<SoundItem>>(VoiceRepository.getSounds());
        this.selectedSound = new MutableLiveData<Integer>(
                repository.context == null ? 0 : new AdController(repository.context).getPosition());
    }

    /** Used by ViewModelProvider's default factory (SoundDetailActivity). */
    public MainViewModel() {
        this(new VoiceRepository(null));
    }

    public final void select(Integer position) {
        ((MutableLiveData<Integer>) this.selectedSound).setValue(position);
    }
}
