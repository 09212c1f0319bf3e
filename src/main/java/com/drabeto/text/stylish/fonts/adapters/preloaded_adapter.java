/*
 * Lists preset text items, each with a copy button and a share button, using the preloaded_item
 * layout. Binding sets the text, fills the text view's background with _color[1], and tints both
 * icons with _color[0]. Copy places the text on the clipboard and shows a toast, while share sends
 * it through an ACTION_SEND intent. Unlike list_adapter, binding has no surrounding try-catch, and
 * there is no broadcast refresh. The context must implement dropdown.
 */
package com.drabeto.text.stylish.fonts.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.interfaces.dropdown;
import com.drabeto.text.stylish.fonts.models.listModel;

import java.util.List;

public class preloaded_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //this is for storing items list
    private List<listModel> _items;

    //dropdown listener taken from the context
    public dropdown _dropDown;


    public Context mContext;

    public int[] _color;

    /**
     * color must hold at least two entries. onBindViewHolder reads indexes 0 and 1 with no catch,
     * so a shorter array throws ArrayIndexOutOfBoundsException and stops the bind.
     */
    public preloaded_adapter(Context context, List<listModel> items, int[] color) {

        mContext = context;
        _items = items;
        _color = color;
        // Throws ClassCastException unless the context implements dropdown.
        _dropDown = (dropdown) mContext;

        notifyDataSetChanged();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        return new Viewholdr(LayoutInflater.from(mContext).inflate(R.layout.preloaded_item, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {


        Viewholdr viewholdr = (Viewholdr) viewHolder;
        final listModel _listModel = _items.get(position);
        //set the text
        viewholdr._text.setText(_listModel.get_name());
        // The background color goes on the text view itself, because this holder looks up no
        // separate background view.
        viewholdr._text.setBackgroundColor(_color[1]);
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
    }


    public void share(String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // If no app accepts text/plain ACTION_SEND, the thrown exception is caught and its
            // text is shown in a toast.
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
        // Position 0 reports type 0 and every other position reports type 1. onCreateViewHolder
        // inflates preloaded_item for both types, so the split only places row 0 and the other
        // rows in separate recycle pools.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    private class Viewholdr extends RecyclerView.ViewHolder {

        public ImageView _copy;
        private ScrollView _scroll;
        public ImageView _dropDown;
        public TextView _text;

        /**
         * Looks up the row's widgets once for reuse on each bind. findViewById returns null for
         * any id that preloaded_item lacks.
         */
        private Viewholdr(View itemView) {
            super(itemView);
            _dropDown = itemView.findViewById(R.id.dropdown);
            _copy = itemView.findViewById(R.id.copy);
            _text = itemView.findViewById(R.id.text);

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
