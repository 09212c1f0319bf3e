/*
 * Shows the typed text in many styles in a scrolling list. onActivityCreated uses the view kept
 * from onCreateView, wires the go button and calls start. start builds rows for "fancy text" on a
 * worker thread and, 500 ms later on the main thread, attaches a list_adapter over _list. After
 * that, textChanger rebuilds rows off the main thread and copies them into that same _list before
 * notifying the adapter. getlist makes the rows in both paths, pairing each gettext string with a
 * random color from R.array.colors.
 */
package com.drabeto.text.stylish.fonts.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.adapters.list_adapter;
import com.drabeto.text.stylish.fonts.gettext;
import com.drabeto.text.stylish.fonts.models.listModel;

import java.util.ArrayList;
import java.util.Random;

public class stylish_text_frag extends Fragment {

   /**
    * Null until the delayed runnable in start runs; textChanger skips the notify while it is null.
    */
   public list_adapter _adapter;
    public RecyclerView _recyclerView;
    /**
     * Replaced by start before the adapter exists, and afterwards only cleared and refilled, so
     * the adapter keeps seeing the same object.
     */
    public ArrayList<listModel> _list;
    public boolean _finished = true;
    /**
     * Kept from onCreateView so onActivityCreated can look up views through it.
     */
    private View _view;

    /**
     * Created in onActivityCreated; getlist reads it, so neither start nor textChanger may run
     * before that.
     */
    private gettext _getText;

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        _view = _inflater.inflate(R.layout.stylish_text_frag, _container, false);
        return _view;
    }

    @Override
    public void onActivityCreated(Bundle _savedInstanceState) {
        super.onActivityCreated(_savedInstanceState);
        if (getActivity() != null) {
            // An exception during setup is only printed, and the fields set before it stay as they
            // are.
            try {
                final EditText editText = _view.findViewById(R.id.edit_query);
                _list = new ArrayList<listModel>();
                _getText = new gettext(getActivity());
                _recyclerView = _view.findViewById(R.id.recyclerView);
                _view.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String text = editText.getText().toString();
                        // An empty box shows the styles of "type something" instead; otherwise
                        // only the text length is logged.
                        if (text.isEmpty()) {
                            textChanger("type something");
                            Log.i("textchanged", "empty");
                        } else {
                            Log.i("textchanged", "length " + text.length());
                            textChanger(text);
                        }
                    }
                });
                _recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Fills the list once with sample text before anything is typed.
                start("fancy text");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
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

    /**
     * Builds the rows on a worker thread and moves them into _list on the main thread, then tells
     * the adapter; an empty text changes nothing.
     */
    public void textChanger(final String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // _list is first set in onActivityCreated, so this returns early for calls made
                // before then.
                if (_list == null) {
                    Log.i("list_tag", "list null");
                    return;
                }
                if (!text.equals("")) {
                    // getlist returns a new list; its rows go into the same _list object, so the
                    // adapter's list reference stays valid.
                    final ArrayList<listModel> list = getlist(text);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            _list.clear();
                            _list.addAll(list);
                            if (_adapter != null) {
                                _adapter.notifyDataSetChanged();
                            }
                            _finished = true;
                        }
                    });
                }
            }
        }).start();
    }

    private void wool() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 5000; i++) {
                    Log.i("list_tag", "completed " + i);
                    if (_finished) {
                        _finished = false;
                        textChanger("hew wi if vssvms v");
                    }
                }
            }
        }, 5000);
    }

    private void start(final String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Assigned on the worker thread; the delayed runnable below wraps whatever
                    // _list holds when it runs, and that is the list textChanger later refills.
                    _list = getlist(text);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After the 500 ms wait, adapter creation is skipped if the fragment
                            // has lost its activity or the list view was never found.
                            if (getActivity() != null && _recyclerView != null) {
                                _adapter = new list_adapter(getActivity(), _list, new int[]{getActivity().getResources().getColor(R.color.red), getResources().getColor(R.color.redlowalpha)});
                                _recyclerView.setAdapter(_adapter);
                            }
                        }
                    }, 500);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds the rows in a new list, leaving the one the adapter shows alone; without an activity
     * it returns the list empty.
     */
    public ArrayList<listModel> getlist(String text) {
        ArrayList<listModel> list = new ArrayList<listModel>();
        // Without an activity, only a log line is written and an empty list comes back.
        if (getActivity() != null) {
            int[] colors = getActivity().getResources().getIntArray(R.array.colors);
            ArrayList<String> strings = _getText.get(text);
            // One Random serves every row here, but each row still draws its own index into
            // colors, which must not be empty because nextInt(0) throws.
            Random random = new Random();
            for (int i = 0; i < strings.size(); i++) {
                list.add(new listModel(strings.get(i), colors[random.nextInt(colors.length)]));
            }
        } else {
            Log.i("stylish_tag", "null");
        }
        return list;
    }
}
