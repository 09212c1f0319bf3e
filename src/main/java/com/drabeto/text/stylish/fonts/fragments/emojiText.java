package com.drabeto.text.stylish.fonts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.getMoji;
import com.drabeto.text.stylish.fonts.interfaces.dropdown;

/**
 * Fragment that draws the typed text in block letters made of an emoji, and opens the host's
 * bottom sheet with the result.
 */
public class emojiText extends Fragment {

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        return _inflater.inflate(R.layout.emoji_text_frag, _container, false);
    }

    /**
     * The null checks skip wiring the button when the fragment has no host or no view.
     */
    @Override
    public void onActivityCreated(Bundle _savedInstanceState) {
        super.onActivityCreated(_savedInstanceState);
        if (getActivity() != null && getView() != null) {
            final EditText editText = getView().findViewById(R.id.edit_query);
            final EditText emoji = getView().findViewById(R.id.emoji);
            getView().findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
                // The host activity must implement dropdown, or the cast throws a
                // ClassCastException on the first press.
                @Override
                public void onClick(View view) {
                    // Both boxes are read on each press, so the text current at that moment is
                    // used.
                    String text = editText.getText().toString();
                    String ch = emoji.getText().toString();
                    // Empty boxes fall back to a placeholder phrase and to the hinted star.
                    String art = new getMoji().getModified(text.isEmpty() ? "type something" : text, ch.isEmpty() ? "★" : ch);
                    ((dropdown) getActivity()).getString(art, getResources().getColor(R.color.darkgreen));
                }
            });
        }
    }
}
