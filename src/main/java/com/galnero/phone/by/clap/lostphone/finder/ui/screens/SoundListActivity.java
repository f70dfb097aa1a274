/*
 * Shows a back button and a three-column grid of sounds backed by MainViewModel. The view model is
 * created lazily through LazyFactory and shared by the adapter and an observer of its sounds
 * LiveData. That observer routes updates through ObserverDelegate to a KoinStartCallback built
 * around the adapter.
 */
package com.galnero.phone.by.clap.lostphone.finder.ui.screens;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.phone.by.clap.lostphone.finder.R;

import app.actions.ActionClickListener;

import app.adapters.SoundListAdapter;

import app.insets.WindowInsetsListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.listeners.KoinStartCallback;
import app.listeners.ObserverDelegate;

import app.providers.LazyFactory;

import app.viewmodel.MainViewModel;

public final class SoundListActivity extends AppCompatActivity {
    public static int classMarker;
    public ImageView backButton;

    public RecyclerView soundList;
    /**
     * Declared as Object but holds a kotlin Lazy. Each use casts it back, and the first getValue
     * creates the view model.
     */
    public final Object viewModel = LazyKt.lazy(new LazyFactory(6, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sound_list);
        // Applies window insets to the root view, since edge-to-edge drawing was just enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new WindowInsetsListener(28));
        backButton = findViewById(R.id.back_button);
        soundList = findViewById(R.id.sound_list);

        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        SoundListAdapter adapter = new SoundListAdapter(((MainViewModel) ((Lazy) viewModel).getValue()));
        // Each of the two guards skips its step when the layout has no sound_list view.
        if (soundList != null) {
            soundList.setLayoutManager(new GridLayoutManager(this, 3));
        }
        if (soundList != null) {
            soundList.setAdapter(adapter);
        }
        ((MainViewModel) ((Lazy) viewModel).getValue()).sounds.observe(this, new ObserverDelegate(new KoinStartCallback(1, adapter), 1));

        if (backButton != null) {
            backButton.setOnClickListener(new ActionClickListener(7, this));
        }
    }
}
