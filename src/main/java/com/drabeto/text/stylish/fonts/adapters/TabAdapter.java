/*
 * Shows a row of colored, named tabs and tracks which one is selected. Each tab's name view gets a
 * click listener. A tap on a different tab rewrites the shared tab_model list so only the tapped
 * entry carries the true flag, stores the new position, redraws every row and reports the position
 * to the hosting context through listner.setitem. The context passed in must implement listner.
 * Taps are ignored for 700 ms after construction and after each switch, through the
 * _isClickAllowed flag that changeClick clears and later sets again.
 */
package com.drabeto.text.stylish.fonts.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.interfaces.listner;
import com.drabeto.text.stylish.fonts.models.tab_model;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    public List<tab_model> _tabModels;
    /**
     * Starts at 0, so the first tab counts as selected before any tap. The click handler both
     * reads and updates it.
     */
    public int _selectedPosition = 0;
    public boolean _isClickAllowed = false;
    public listner mListner;

    public TabAdapter(Context context, List<tab_model> tabModels) {
        mContext = context;
        _tabModels = tabModels;
        // Throws ClassCastException unless the context implements listner, so the adapter must be
        // built from a context that does.
        mListner = (listner) mContext;
        // Starts the first lockout, so taps made within 700 ms of creating the adapter do nothing.
        changeClick();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.tab_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        tab_model model = _tabModels.get(position);
        holder._name.setText(model.get_name());
        holder.main_card.setCardBackgroundColor(model.get_color());
        holder._name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound. A tap on the tab that is
                // already selected, or a tap during the lockout, does nothing.
                if (_isClickAllowed)
                    if (position != _selectedPosition) {
                        // The old tab is written back unflagged and the tapped one flagged, so
                        // only one tab stays selected.
                        tab_model p_model = new tab_model(_tabModels.get(_selectedPosition).get_name(), _tabModels.get(_selectedPosition).get_color(), false);
                        tab_model c_model = new tab_model(_tabModels.get(position).get_name(), _tabModels.get(position).get_color(), true);
                        _tabModels.set(_selectedPosition, p_model);
                        _tabModels.set(position, c_model);
                        _selectedPosition = position;
                        // A full refresh is used because two rows change at once: the old tab and
                        // the new one.
                        notifyDataSetChanged();
                        mListner.setitem(position);
                        changeClick();
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        return _tabModels.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView _background;
        public TextView _name;
        CardView main_card;

        private ViewHolder(View itemView) {
            super(itemView);
            _background = itemView.findViewById(R.id.background);
            _name = itemView.findViewById(R.id.name);
            main_card=itemView.findViewById(R.id.card_main);

        }

    }

    // blocks tab clicks for a short moment after each switch
    public void changeClick() {
        _isClickAllowed = false;
        // The Handler runs the Runnable on the calling thread's Looper after 700 ms. If
        // changeClick is called again inside that window, the earlier Runnable still fires first
        // and reopens clicks early.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                _isClickAllowed = true;
            }
        }, 700);
    }
}
