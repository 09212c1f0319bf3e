/*
 * Lets the user type a name, see it restyled in a scrolling list, and insert symbols into the text
 * from a grid. onActivityCreated wires the grid, the choose toggle and the go button, then loads
 * the symbols from getArt on a worker thread. Back on the main thread, 500 ms later, it fills the
 * grid and makes the first setUpArts call. setUpArts builds rows through getlist off the main
 * thread; its first call creates list_adapter around _models, and later calls refill that same
 * list and notify the adapter. _symbols is written by the worker thread, while _models and
 * _adapter are only assigned in runnables posted to the main thread.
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
import android.widget.GridView;
import android.widget.TextView;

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

public class pro_name_frag extends Fragment {
	
		/**
		 * Null until the first setUpArts result reaches the main thread; setUpArts checks it to
		 * choose between creating the adapter and refreshing it.
		 */
		public list_adapter _adapter;

        /**
         * The same list object that list_adapter was built with; refreshes clear and refill it
         * instead of replacing it.
         */
        public ArrayList<listModel> _models;

        public boolean _finished = true;

        public getArt _getArt;

        /**
         * Mirrors whether the symbol grid is showing: the choose label flips it, and picking a
         * symbol clears it.
         */
        public boolean _isGridVisible = false;

        /**
         * Index i matches grid position i because the grid's ArrayAdapter is built straight from
         * this array.
         */
        public String[] _symbols;
        /**
         * Created in onActivityCreated; getlist reads it, so setUpArts must not run before then.
         */
        private gettext _getText;

        @Override
        public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
            return _inflater.inflate(R.layout.pro_name_frag, _container, false);
        }

        @Override
        public void onActivityCreated(Bundle _savedInstanceState) {
            super.onActivityCreated(_savedInstanceState);
            if (getActivity() != null & getView() != null) {

                _getArt = new getArt(getActivity());
                _getText = new gettext(getActivity());
                final EditText editText = getView().findViewById(R.id.edit_query);
                final TextView choose = getView().findViewById(R.id.textChoose1);
                final GridView grid = getView().findViewById(R.id.gridView);
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        grid.setVisibility(View.GONE);
                        _isGridVisible = false;
                        // Inserts the chosen symbol at the cursor instead of appending it, and
                        // hides the grid so the next tap on choose shows it again.
                        editText.getText().insert(editText.getSelectionStart(), pro_name_frag.this._symbols[i]);
                    }
                });
                choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (_isGridVisible) {
                            grid.setVisibility(View.GONE);
                            _isGridVisible = false;
                        } else {
                            grid.setVisibility(View.VISIBLE);
                            _isGridVisible = true;
                        }
                    }
                });
                // Loading the symbols and the style list runs off the main thread; only the posted
                // runnable below touches views.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<String> _list = getSpinnerData();
                        // The spinner list built above is never shown in this fragment; only
                        // _symbols reaches the grid.
                        _symbols = _getArt.getSymbols();
                        _list.add(0, "Normal");
                        // Posted back to the main thread because setAdapter and the view work in
                        // setUpArts must run there; it waits 500 ms before doing so.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Re-checks the activity and _symbols because the fragment may have
                                // been detached, or getSymbols may have returned null, during the
                                // delay.
                                if (getActivity() != null && grid != null && _symbols != null && editText != null) {
                                    grid.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.griditem, _symbols));
                                    // First fill of the list with whatever is typed; setUpArts
                                    // substitutes "pro gamer" if the box is still empty.
                                    setUpArts(0, editText.getText().toString());
                                }
                            }
                        }, 500);
                    }
                }).start();
                getView().findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty box shows the styles of the placeholder "Write something"
                        // instead of styles of an empty string.
                        if (editText.getText().toString().isEmpty()) {
                            setUpArts(0, "Write something");
                        } else {
                            setUpArts(0, editText.getText().toString());
                        }
                    }
                });
            }
        }

        @Override
        public void onDestroyView() {
            // Letting the list go lets its adapter stop listening for refreshes.
            if (getView() != null) {
                ((RecyclerView) getView().findViewById(R.id.recyclerView)).setAdapter(null);
            }
            super.onDestroyView();
        }
        /**
         * Creates the adapter on the first call and only refreshes it afterwards; style is passed
         * to getlist, which does not use it.
         */
        public void setUpArts(final int style, final String text) {
            // Example: the startup call creates the adapter through the else branch; a later tap
            // on go, with _adapter now set, takes this branch and only refreshes the rows.
            if (_adapter != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The rows are built off the main thread and moved into the _models list
                        // the adapter holds on it, so notifyDataSetChanged alone shows them.
                        final ArrayList<listModel> models = getlist(text, style);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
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
                        // The "pro gamer" placeholder applies only on this creating call; the
                        // refresh branch passes an empty text straight to getlist.
                        if (text.equals("")) {
                            models = getlist("pro gamer", style);
                        } else {
                            models = getlist(text, style);
                        }
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Stored before the adapter is built from it, so _models and the
                                // adapter share one list that the refresh branch later edits in
                                // place.
                                _models = models;
                                try {
                                    // If the view is already gone, _adapter stays null and the
                                    // next call takes this creation branch again.
                                    if (getView() != null) {
                                        RecyclerView resultsListView = getView().findViewById(R.id.recyclerView);
                                        resultsListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        _adapter = new list_adapter(getActivity(), _models, new int[]{getResources().getColor(R.color.darkblue), getResources().getColor(R.color.darkbluelowalpha)});
                                        resultsListView.setAdapter(_adapter);
                                    }
                                } catch (Exception exception) {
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
         * Returns what a new gettext produces for the fixed input "text style"; it is called from
         * the worker thread in onActivityCreated.
         */
        public ArrayList<String> getSpinnerData() {
            gettext getText = new gettext(getActivity());
            return getText.get("text style");
        }
        /**
         * Builds a new list of rows, leaving the one an adapter may be showing alone; the text
         * itself is added first as the top row. Once the fragment has been detached, the list
         * stays empty.
         */
        public ArrayList<listModel> getlist(String text, int style) {
            ArrayList<listModel> models = new ArrayList<listModel>();
            Activity activity = getActivity();
            if (activity == null) {
                return models;
            }
            int[] colors = activity.getResources().getIntArray(R.array.colors);
            // The list gettext returns is changed in place by the next line.
            ArrayList<String> strings = _getText.get(text);
            strings.add(0, text);
            // Each row draws its own color index; with 8 colors any index from 0 to 7 can come up,
            // and an empty colors array would make nextInt(0) throw.
            for (int i = 0; i < strings.size(); i++) {
                Random random = new Random();
                models.add(new listModel(strings.get(i), colors[random.nextInt(colors.length)]));
            }
            return models;
        }
}
