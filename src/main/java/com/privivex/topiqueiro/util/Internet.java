/*
 * Asks the system connectivity service for the active network, so the tests can make the app
 * offline by setting that network to null.
 */
package com.privivex.topiqueiro.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state of the device.
 */
public class Internet {

	// true when the active network is connected now; no network at all counts as offline
	public static boolean isOnline(Context contexto) {
		ConnectivityManager cm = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo rede = cm.getActiveNetworkInfo();
		return rede != null && rede.isConnected();
	}
}
