package com.privivex.topiqueiro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.privivex.topiqueiro.util.Dialogos;

/**
 * Map screen; it closes itself during creation if no map instance can be obtained, so map is
 * non-null in every later method.
 */
public class ActivityMapa extends FragmentActivity implements OnClickListener {
	
	private Context contexto;
	private SupportMapFragment fragment;
	private GoogleMap map;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		this.contexto = getApplicationContext();
	
		// visualiza a activity em tela cheia somente
		requestWindowFeature (Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	
		// Mantem a tela acesa enquanto estiver utilizando o app
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	
		// Associa o Volume Lateral ao Media Volume
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Must follow requestWindowFeature, because window features cannot be requested once
		// content has been set.
		setContentView(R.layout.activity_mapa);
		
		Log.i("DEBUG", "onCreate OK");
		
		fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		// getMap can return null, for example when the map service is unavailable; the check below
		// covers that.
		map = fragment.getMap();
		
		if (map == null) {
		    Dialogos.mensagem(contexto, "Não foi possível carregar o mapa."); //FIXME: R.String.erro_no_mapa
		    // Ending here skips the else branch, so marcarPosicaoAtual never runs with a null map.
		    finish();
		} else {
			map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			
			map.getUiSettings().setMyLocationButtonEnabled(true);
			map.setMyLocationEnabled(true);
			
			Dialogos.mensagem(contexto, "Obtendo posição atual..."); //FIXME: R.String.obtendo_pos_atual
			marcarPosicaoAtual();	
		}
	}
	
	// centraliza a câmera e marca a posição fixa inicial
	private void marcarPosicaoAtual() {
		// A fixed point, not the device's location; every call centres on these same coordinates.
		Double latitude = -29.44;
		Double longitude = -51.95;
		LatLng coordenadas = new LatLng(latitude, longitude);
		// Zoom level 13, animated from the current camera position.
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(coordenadas, 13));
		// Markers are never removed, so each call adds one more marker at the same point.
		map.addMarker(new MarkerOptions().position(coordenadas).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
	}
	
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.meu_local) { //marcar meu local atual
			marcarPosicaoAtual();

		} else if (view.getId() == R.id.menu_sair) { //fechar o mapa
			finish();
		}
	}

	public void dialogoHabilitarInternet() {
		// Built with the activity rather than contexto, since a dialog needs an activity window to
		// show.
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Atenção!"); //FIXME: R.String.dialogo_alerta
		adb.setMessage("É necessário estar conectado a ainternet para abrir esta opção"); //FIXME: R.String.dialogo_habilitar_internet
		adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() { //FIXME: R.String.dialogo_botao_positivo
			public void onClick(DialogInterface dialog, int which) {
				ActivityMapa.this.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			}
		});
		adb.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() { //FIXME: R.String.dialogo_botao_negativo
			public void onClick(DialogInterface dialog, int which) {
				Dialogos.mensagem(contexto, "negativo=" + which);
			}
		});
		AlertDialog alerta = adb.create();
		alerta.show();
	}
	
	@Override
	public void onBackPressed (){
		// Closes the map at once with no confirmation, going back to the previous screen.
		finish();
	}

	// hands a menu selection to onClick, which tells the items apart by id
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		View opcao = new View(this);
		opcao.setId(item.getItemId());
		onClick(opcao);
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
