/*
 * Kotlin one-argument callback that feeds a SoundListAdapter. Kind 0 receives a list and replaces
 * the adapter's items with it, and every other kind only asks the adapter to rebind its rows. Each
 * call returns Unit.
 */
package app.listeners;

import app.adapters.SoundListAdapter;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListUpdateCallback implements Function1 {
    public final int kind;
    public final SoundListAdapter model;

    public ListUpdateCallback(final SoundListAdapter soundListModel, final int kind) {
        this.kind = kind;
        this.model = soundListModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Unit unit = Unit.INSTANCE;
        final SoundListAdapter viewModel = this.model;
        switch (this.kind) {
            case 0: {
                // The unchecked cast accepts any List; a non-List argument throws
                // ClassCastException here, before setItems runs.
                final List list = (List) obj;
                final boolean value = MainActivity.showInterstitial;
                viewModel.setItems(list);
                return unit;
            }
            default: {
                // The Integer value is never read; the cast still throws for a non-Integer
                // argument, and notifyDataSetChanged() then rebinds every row.
                final Integer n = (Integer) obj;
                final boolean value2 = MainActivity.showInterstitial;
                viewModel.notifyDataSetChanged();
                return unit;
            }
        }
    }
}
