/*
 * Robolectric tests of the map screen as the home screen's map button opens it. Each test clicks
 * the button, builds the activity from the resulting intent, and reads the map back from its
 * fragment to check the camera, markers, menu and exit. The GoogleMap here only records what the
 * activity set, so the checks read stored values rather than a drawn map.
 */
package com.privivex.topiqueiro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMapaTest {

	/**
	 * Going through the click makes the test use the intent MainActivity builds. The assert fails
	 * early if the button opens another screen, and setup() then runs the full create-start-resume
	 * cycle with that intent.
	 */
	private ActivityMapa abrirPeloBotao() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.bt_mapa).performClick();
		Intent aberta = shadowOf(home).getNextStartedActivity();
		assertEquals(ActivityMapa.class.getName(), aberta.getComponent().getClassName());
		return Robolectric.buildActivity(ActivityMapa.class, aberta).setup().get();
	}

	private static GoogleMap mapa(ActivityMapa tela) {
		return ((SupportMapFragment) tela.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	private static void assertMarcaPontoFixo(MarkerOptions marca) {
		// A delta of 0 works because the stored LatLng keeps the exact doubles the activity passed
		// in, with no rounding on the way.
		assertEquals(-29.44, marca.getPosition().latitude, 0);
		assertEquals(-51.95, marca.getPosition().longitude, 0);
		assertEquals(BitmapDescriptorFactory.HUE_AZURE, marca.getIcon().hue, 0);
	}

	@Test
	public void botaoMapaAbreMapaCentradoNoPontoFixo() {
		ActivityMapa tela = abrirPeloBotao();
		GoogleMap mapa = mapa(tela);

		assertFalse(tela.isFinishing());
		assertEquals("Obtendo posição atual...", ShadowToast.getTextOfLatestToast());
		assertEquals(GoogleMap.MAP_TYPE_NORMAL, mapa.getMapType());
		assertTrue(mapa.isMyLocationEnabled());
		assertTrue(mapa.getUiSettings().isMyLocationButtonEnabled());
		assertEquals(-29.44, mapa.getCameraPosition().target.latitude, 0);
		assertEquals(-51.95, mapa.getCameraPosition().target.longitude, 0);
		assertEquals(13, mapa.getCameraPosition().zoom, 0);
		assertEquals(1, mapa.getMarkers().size());
		assertMarcaPontoFixo(mapa.getMarkers().get(0));

		tela.onBackPressed();
		assertTrue(tela.isFinishing());
	}

	@Test
	public void menuMarcaMeuLocalDeNovoESaiDoMapa() {
		ActivityMapa tela = abrirPeloBotao();

		assertTrue(shadowOf(tela).clickMenuItem(R.id.meu_local));
		// The menu item adds a second marker rather than replacing the first, so index 1 is the
		// new one, and it holds the same fixed point.
		assertEquals(2, mapa(tela).getMarkers().size());
		assertMarcaPontoFixo(mapa(tela).getMarkers().get(1));
		assertFalse(tela.isFinishing());

		assertTrue(shadowOf(tela).clickMenuItem(R.id.menu_sair));
		assertTrue(tela.isFinishing());
	}
}
