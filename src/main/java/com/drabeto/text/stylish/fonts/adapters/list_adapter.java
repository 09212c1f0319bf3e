/*
 * Lists text items, each with a copy button and a share button tinted from a two-entry color
 * array, and redraws the list when a local broadcast arrives. The constructor stores the items and
 * colors, takes the dropdown listener from the context, and registers a LocalBroadcastManager
 * receiver for the "adapter" action that calls notifyDataSetChanged. onDetachedFromRecyclerView
 * unregisters that receiver. The copy button puts the item's text on the clipboard and shows a
 * toast. The share button hands the text to share, which fires an ACTION_SEND intent.
 */
package com.drabeto.text.stylish.fonts.adapters;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.interfaces.dropdown;
import com.drabeto.text.stylish.fonts.models.listModel;

import java.util.List;

public class list_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int AD = 0;
    private final int ITEM = 1;
    //this is for storing items list
    private List<listModel> _items;

    //dropdown listener taken from the context
    public dropdown _dropDown;

    public Context mContext;

    /**
     * Index 0 tints the copy and share icons, and index 1 fills the row background, so the array
     * needs at least two entries. With a shorter array, binding throws after the text is set; the
     * catch in onBindViewHolder prints the error and leaves the row half styled.
     */
    public int[] _color;

    private BroadcastReceiver _receiver;

    public list_adapter(Context context, List<listModel> items, int[] color) {

        mContext = context;
        _items = items;
        _color = color;
        // Throws ClassCastException unless the context implements dropdown.
        _dropDown = (dropdown) mContext;

        notifyDataSetChanged();

        //refresh the list whenever an "adapter" broadcast arrives, until the list lets it go
        LocalBroadcastManager.getInstance(context).registerReceiver(_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                notifyDataSetChanged();

            }
        }, new IntentFilter("adapter"));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removes the receiver registered in the constructor. Until this runs,
        // LocalBroadcastManager keeps a reference to the receiver and, through it, to this
        // adapter.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(_receiver);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        return new Viewholdr(LayoutInflater.from(mContext).inflate(R.layout.item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Any exception while binding is printed and swallowed, so one failing row does not stop
        // the list from showing.
        try {
            Viewholdr viewholdr = (Viewholdr) viewHolder;
            final listModel _listModel = _items.get(position);
            //set the text
            viewholdr._text.setText(_listModel.get_name());
            viewholdr._background.setBackgroundColor(_color[1]);
            viewholdr._dropDown.setColorFilter(_color[0]);
            viewholdr._copy.setColorFilter(_color[0]);

            viewholdr._copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The item text serves both as the clip label and as the copied content.
                        clipboard.setPrimaryClip(ClipData.newPlainText(_listModel.get_name(), _listModel.get_name()));
                        Toast.makeText(mContext, mContext.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            viewholdr._dropDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //share the text
                    share(_listModel.get_name());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void share(String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // startActivity throws ActivityNotFoundException if no app handles text/plain
            // ACTION_SEND. The exception text is then shown in a toast.
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return _items.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 and the last position report AD (0); every other position reports ITEM (1).
        // With six items, both tests hit position 5, and with one item, position 0 is AD.
        // onCreateViewHolder inflates R.layout.item for either type.
        if (position == 5 || position == _items.size() - 1) {
            return AD;
        }
        return ITEM;
    }

    private class Viewholdr extends RecyclerView.ViewHolder {

        public ImageView _background, _copy;
        private ScrollView _scroll;
        public ImageView _dropDown;
        public TextView _text;

        /**
         * Looks up the row's widgets once so each later bind can reuse them. findViewById returns
         * null for any id that the item layout lacks.
         */
        private Viewholdr(View itemView) {
            super(itemView);
            _dropDown = itemView.findViewById(R.id.dropdown);
            _copy = itemView.findViewById(R.id.copy);
            _text = itemView.findViewById(R.id.text);
            _background = itemView.findViewById(R.id.background);
        }
    }

    private class adHolder extends RecyclerView.ViewHolder {

        public LinearLayout _container;

        public adHolder(View itemView) {
            super(itemView);
            _container = (LinearLayout) itemView;
        }
    }
}
