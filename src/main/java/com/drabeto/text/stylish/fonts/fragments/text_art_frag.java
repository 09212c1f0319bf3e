/*
 * Turns the typed text into text art in a style picked from a spinner. onActivityCreated loads the
 * style names through gettext on a worker thread and puts "Normal" in front. 500 ms later, on the
 * main thread, it fills the spinner and wires its selection listener and the go button, which both
 * call setUpArts with the spinner position as the style. setUpArts runs getlist off the main
 * thread; the first result becomes _models inside a new list_adapter, and later results are copied
 * into that same list before notifying. getlist asks getArt.generate for the strings and gives
 * each one a random color from R.array.colors.
 */
package com.drabeto.text.stylish.fonts.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.adapters.list_adapter;
import com.drabeto.text.stylish.fonts.getArt;
import com.drabeto.text.stylish.fonts.gettext;
import com.drabeto.text.stylish.fonts.models.listModel;

import java.util.ArrayList;
import java.util.Random;

public class text_art_frag extends Fragment {

    public list_adapter _adapter;
    public ArrayList<listModel> _models;
    public boolean _finished = true;

    /**
     * Created in onActivityCreated before either listener that calls setUpArts is installed, so
     * getlist can rely on it.
     */
    private getArt _getArt;
    /**
     * Looked up only when the first adapter is created; onDestroyView uses it to detach the
     * adapter.
     */
    public RecyclerView _recyclerView;



    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        return _inflater.inflate(R.layout.text_art_frag, _container, false);
    }

    @Override
    public void onActivityCreated(Bundle _savedInstanceState) {
        super.onActivityCreated(_savedInstanceState);
        if (getActivity() != null && getView() != null) {

            _getArt = new getArt(getActivity());

            final EditText editText = getView().findViewById(R.id.edit_query);
            final Spinner spinner = getView().findViewById(R.id.spinner1);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Built on the worker thread; after that the list is only read by the spinner
                    // adapter on the main thread.
                    final ArrayList<String> _list = getSpinnerData();

                    // Position 0 is "Normal", so gettext's style names start at spinner position
                    // 1, and setUpArts receives the position unchanged as the style.
                    _list.add(0, "Normal");
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the fragment lost its activity or view during the 500 ms wait,
                            // nothing is wired, and the spinner and go button do nothing.
                            if (getActivity() != null && getView() != null) {
                                spinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, _list));
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Passes the raw text, which may be empty; only the
                                        // creation branch of setUpArts replaces an empty text.
                                        setUpArts(i, editText.getText().toString());
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                                // The go button is wired only inside this delayed runnable, so
                                // taps before the style list has loaded do nothing.
                                getView().findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String text = editText.getText().toString();
                                        if (text.isEmpty()) {
                                            // An empty box is shown as "type something" in the
                                            // currently selected style.
                                            setUpArts(spinner.getSelectedItemPosition(), "type something");
                                            Log.i("textchanged", "empty");
                                        } else {
                                            setUpArts(spinner.getSelectedItemPosition(), text);
                                        }
                                    }
                                });
                            }
                        }
                    }, 500);
                }
            }).start();
        }
    }

    @Override
    public void onDestroyView() {
        // Letting the list go lets its adapter stop listening for refreshes.
        if (_recyclerView != null) {
            _recyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }
    public void setUpArts(final int style, final String text) {
        // Example: the first selection or tap creates the adapter in the else branch; once
        // _adapter is set, later calls take this branch and only refresh the rows.
        if (_adapter != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<listModel> models = getlist(text, style);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread because the adapter's list may only change
                            // and be notified there; _finished is set afterwards.
                            _models.clear();
                            _models.addAll(models);
                            _adapter.notifyDataSetChanged();
                            _finished = true;
                        }
                    });
                }
            }).start();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<listModel> models;
                    // The "text decoration" placeholder is used only on this creating call.
                    if (text.equals("")) {
                        models = getlist("text decoration", style);
                    } else {
                        models = getlist(text, style);
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter below is built on this exact list, which the refresh
                            // branch later clears and refills.
                            _models = models;
                            try {
                                // If the view is gone, _adapter stays null and the next call comes
                                // back to this creation branch.
                                if (getView() != null) {
                                    // The list view is found and given a layout manager only once;
                                    // later adapter creations reuse it.
                                    if (_recyclerView == null) {
                                        _recyclerView = getView().findViewById(R.id.recyclerView);
                                        _recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    }
                                    _adapter = new list_adapter(getActivity(), _models, new int[]{getResources().getColor(R.color.purple), getResources().getColor(R.color.purple_lowalpha)});
                                    _recyclerView.setAdapter(_adapter);
                                }
                            } catch (Exception exception) {
                                // Failures are logged and swallowed; _adapter may then stay null,
                                // so the next call tries to create it again.
                                Log.i("error_tag", exception.toString());
                                exception.printStackTrace();
                            }
                        }
                    });
                }
            }).start();
        }
    }



    /**
     * Returns what a new gettext produces for the fixed input "text style"; called from the worker
     * thread in onActivityCreated.
     */
    public ArrayList<String> getSpinnerData() {
        gettext getText = new gettext(getActivity());
        return getText.get("text style");
    }
    /**
     * Builds a new list of rows, leaving the one the attached adapter shows alone; style is
     * passed straight to getArt.generate. Once the fragment has been detached, the list stays
     * empty.
     */
    public ArrayList<listModel> getlist(String text, int style) {
        ArrayList<listModel> models = new ArrayList<listModel>();
        Activity activity = getActivity();
        if (activity == null) {
            return models;
        }
        int[] colors = activity.getResources().getIntArray(R.array.colors);
        ArrayList<String> strings = _getArt.generate(text, style);
        // Each row draws its own color index, so with 4 colors any index from 0 to 3 can come up;
        // an empty colors array would make nextInt(0) throw.
        for (int i = 0; i < strings.size(); i++) {
            Random random = new Random();
            models.add(new listModel(strings.get(i), colors[random.nextInt(colors.length)]));
        }
        return models;
    }
}
