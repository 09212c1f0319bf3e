/*
 * Shows a fixed set of text art in a vertical list. Once the host activity exists, getlist pairs
 * each string from preloadedarts with a random color from the R.array.colors resource. The result
 * goes to preloaded_adapter along with a pink and a translucent pink color. The list is built on
 * the main thread each time the activity is created.
 */
package com.drabeto.text.stylish.fonts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.adapters.preloaded_adapter;
import com.drabeto.text.stylish.fonts.models.listModel;
import com.drabeto.text.stylish.fonts.preloadedarts;

import java.util.ArrayList;
import java.util.Random;

public class preloadedArt extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
		return _inflater.inflate(R.layout.preloaded_art_frag, _container, false);
	}
	@Override
	public void onViewCreated(View _view, Bundle _savedInstanceState) {
		super.onViewCreated(_view, _savedInstanceState);
	}
	
	@Override
	public void onActivityCreated(Bundle _savedInstanceState) {
		super.onActivityCreated(_savedInstanceState);
		// Both checks are needed: the view lookup needs the inflated view, and the adapter and the
		// resources need the activity.
		if (getActivity() != null) {
			if (getView() != null) {
				RecyclerView rv = getView().findViewById(R.id.recyclerView);
				rv.setLayoutManager(new LinearLayoutManager(getActivity()));
				rv.setAdapter(new preloaded_adapter(getActivity(), getlist(), new int[] { getResources().getColor(R.color.pink), getResources().getColor(R.color.pinklowalpha) }));
				}
			}
	}
	private ArrayList<listModel> getlist() {
		ArrayList<listModel> list = new ArrayList<listModel>();
		int[] colors = getActivity().getResources().getIntArray(R.array.colors);
		ArrayList<String> strings = new preloadedarts().get();
		for (int i = 0; i < strings.size(); i++) {
			Random random = new Random();
			// A new index is drawn for each row, so neighbouring rows can share a color; with 6
			// colors each row gets an index from 0 to 5, and an empty colors array would make
			// nextInt(0) throw.
			list.add(new listModel(strings.get(i), colors[random.nextInt(colors.length)]));
		}
		return list;
	}
}
