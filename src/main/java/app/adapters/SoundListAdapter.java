/*
 * Binds the items list to item_sound tiles and reads the view model's selectedSound on every bind
 * to mark one tile. Each tile gets an ItemClickListener that carries its position. That listener
 * either passes the position to onItemClick or starts SoundDetailActivity with it as
 * selected_position. The adapter does not observe the view model itself, so after the selection
 * changes the owner must call setItems or notify the adapter for the highlight to move.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MainViewModel;

import com.galnero.phone.by.clap.lostphone.finder.R;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.SoundDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import model.SoundItem;

/**
 * Grid of the alarm sounds. The tile at the view model's selected index is highlighted. A tap
 * hands the position to onItemClick; without one (sound list screen) it opens the sound's detail.
 */
public final class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundHolder> {
    /**
     * Read only for the selected index; the highlight comes from it, not from any flag on the
     * items.
     */
    public final MainViewModel viewModel;
    public final Function1 onItemClick;
    /**
     * The adapter's own list: setItems copies into it, so later changes to the caller's list are
     * not seen.
     */
    public final List<SoundItem> items = new ArrayList<SoundItem>();

    public SoundListAdapter(MainViewModel viewModel) {
        this(viewModel, null);
    }

    public SoundListAdapter(MainViewModel viewModel, Function1 onItemClick) {
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    public final void setItems(List list) {
        this.items.clear();
        // A null list empties the grid; the full refresh then rebinds every tile, which also
        // re-evaluates the highlight.
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final SoundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false);
        return new SoundHolder(view);
    }

    @Override
    public final void onBindViewHolder(SoundHolder holder, int position) {
        SoundItem item = this.items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.name.setText(item.nameRes);
        Integer selected = this.viewModel.selectedSound.getValue();
        // A null selection marks nothing. With a selection of 2, only the tile at position 2 gets
        // the selected background and a visible marker; every other tile goes back to tile_base
        // with an invisible marker.
        boolean isSelected = selected != null && selected == position;
        holder.itemView.setSelected(isSelected);
        holder.itemView.setBackgroundResource(isSelected ? R.drawable.exit_tile_selected : R.drawable.tile_base);
        holder.selectedMarker.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on each bind, so a recycled view never keeps the position of its
        // previous item.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    public static final class SoundHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final View selectedMarker;

        public SoundHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.itemSoundIcon);
            this.name = (TextView) view.findViewById(R.id.itemSoundName);
            this.selectedMarker = view.findViewById(R.id.itemSoundSelected);
        }
    }

    public static final class ItemClickListener implements View.OnClickListener {
        public final SoundListAdapter adapter;
        public final int position;

        public ItemClickListener(SoundListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // The callback gets the position boxed as an Integer; its return value is ignored, and
            // no activity is started on this path.
            if (this.adapter.onItemClick != null) {
                this.adapter.onItemClick.invoke(this.position);
                return;
            }
            Context context = view.getContext();
            Intent intent = new Intent(context, SoundDetailActivity.class);
            // An index into the sound list, not an id, so the detail screen must use the same
            // ordering.
            intent.putExtra("selected_position", this.position);
            context.startActivity(intent);
        }
    }
}
