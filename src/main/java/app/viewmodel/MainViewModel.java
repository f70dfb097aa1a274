package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import model.SoundItem;
import repository.VoiceRepository;

/**
 * The sound grid's state: the catalogue from VoiceRepository and the index of the selected sound.
 */
public final class MainViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final LiveData<List<SoundItem>> sounds;
    public final LiveData<Integer> selectedSound;

    public MainViewModel(VoiceRepository repository) {
        this.repository = repository;
        this.sounds = new MutableLiveData<List<SoundItem>>(VoiceRepository.getSounds());
        this.selectedSound = new MutableLiveData<Integer>(0);
    }

    /** Used by ViewModelProvider's default factory (SoundDetailActivity). */
    public MainViewModel() {
        this(new VoiceRepository(null));
    }

    public final void select(Integer position) {
        ((MutableLiveData<Integer>) this.selectedSound).setValue(position);
    }
}
