package com.drabeto.text.stylish.fonts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.interfaces.dropdown;

import java.util.Collections;

/**
 * Fragment that repeats the typed text a chosen number of times, one a line, and opens the host's
 * bottom sheet with the result.
 */
public class repeatMe_frag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        return _inflater.inflate(R.layout.repeat_me_frag, _container, false);
    }

    @Override
    public void onActivityCreated(Bundle _savedInstanceState) {
        super.onActivityCreated(_savedInstanceState);
        if (getActivity() != null && getView() != null) {
            final EditText editText = getView().findViewById(R.id.edit_query);
            final EditText count = getView().findViewById(R.id.count);
            // The host activity must implement dropdown, or the cast throws a ClassCastException
            // on the first press.
            getView().findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = editText.getText().toString();
                    if (text.isEmpty()) {
                        text = "type something";
                    }
                    // The box takes at most three digits; empty, it repeats the hinted 10 times.
                    String number = count.getText().toString();
                    // String.join puts a newline only between copies, so 3 times "hi" gives
                    // "hi\nhi\nhi". A count of 0 gives an empty string.
                    int times = number.isEmpty() ? 10 : Integer.parseInt(number);
                    ((dropdown) getActivity()).getString(String.join("\n", Collections.nCopies(times, text)), getResources().getColor(R.color.darkyellow));
                }
            });
        }
    }
}
