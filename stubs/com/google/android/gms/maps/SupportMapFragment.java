// Stand-in for the Google Maps SDK, which cannot run here: it keeps what the app sets and draws no map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only a plain coloured view; the real fragment puts a MapView here.
		View area = new View(inflater.getContext());
		area.setBackgroundColor(0xFFCFE3C8);
		return area;
	}

	// the map exists once the fragment has its view
	public final GoogleMap getMap() {
		if (getView() == null) {
			return null;
		}
		if (map == null) {
			map = new GoogleMap();
		}
		return map;
	}
}
