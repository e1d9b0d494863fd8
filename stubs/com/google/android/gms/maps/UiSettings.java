// Stand-in for the Google Maps SDK, which cannot run here: it keeps what the app sets and draws no map.
package com.google.android.gms.maps;

public final class UiSettings {

	private boolean myLocationButtonEnabled;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}

	public boolean isMyLocationButtonEnabled() {
		return myLocationButtonEnabled;
	}
}
