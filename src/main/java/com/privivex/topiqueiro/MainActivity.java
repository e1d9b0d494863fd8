/*
 * Sets up a full-screen window that keeps the screen on and sends all four image buttons to one
 * click handler, which picks an action by view id. The download button first checks connectivity
 * with Internet.isOnline and, when offline, opens a dialog offering the system wireless settings.
 * The map button starts ActivityMapa, and both the exit button and the back key go through the
 * same exit confirmation. The application context in contexto is used for every Dialogos.mensagem
 * call, including those made from dialog callbacks.
 */
package com.privivex.topiqueiro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.privivex.topiqueiro.util.Dialogos;
import com.privivex.topiqueiro.util.Internet;

public class MainActivity extends Activity implements OnClickListener {

	private Context contexto;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The application context outlives any single dialog, so the callbacks below can keep
		// using it.
		this.contexto = getApplicationContext();
		
		// visualiza a activity em tela cheia somente
		requestWindowFeature (Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		// Mantem a tela acesa enquanto estiver utilizando o app
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Associa o Volume Lateral ao Media Volume
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// Runs only after the window feature and flags are set, since requestWindowFeature must
		// come before setContentView or Android throws.
		setContentView(R.layout.activity_principal);
		
		// Every button registers this activity as its listener, and onClick tells them apart by
		// id.
		ImageButton bt_download_rota = (ImageButton) this.findViewById (R.id.bt_download);
		bt_download_rota.setOnClickListener(this);
		
		this.findViewById (R.id.bt_listagem).setOnClickListener(this);
		
		ImageButton bt_abri_mapa = (ImageButton) this.findViewById (R.id.bt_mapa);
		bt_abri_mapa.setOnClickListener(this);
		
		ImageButton bt_sair = (ImageButton) this.findViewById (R.id.bt_sair);
		bt_sair.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// An id with no matching branch falls through and does nothing.
		if (view.getId() == R.id.bt_download) { //baixar trajeto
			if (Internet.isOnline (this) == true) {
				Dialogos.mensagem(contexto, "Baixando trajeto..."); //FIXME: R.String.baixando_trajeto
				Dialogos.mensagem(contexto, "#FAIL");
			}
			else
				dialogoHabilitarInternet();
			
		} else if (view.getId() == R.id.bt_listagem) { //listar passageiros
			Dialogos.mensagem(contexto, "Carregando listagem de passageiros..."); //FIXME: R.String.carregando_listagem_passageiros
			Dialogos.mensagem(contexto, "#FAIL");
			
		} else if (view.getId() == R.id.bt_mapa) { //exibir mapa
			// MainActivity stays on the back stack, so finishing the map screen returns here.
			Intent mapa = new Intent (this, com.privivex.topiqueiro.ActivityMapa.class);
			startActivity(mapa);
			
		} else if (view.getId() == R.id.bt_sair) { //encerrar aplicação
			sair();
		}
	}

	public void dialogoHabilitarInternet() {
		// Built with the activity rather than contexto because a dialog needs an activity window
		// to show in.
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Atenção!"); //FIXME: R.String.dialogo_alerta
		adb.setMessage("É necessário estar conectado a ainternet para abrir esta opção"); //FIXME: R.String.dialogo_habilitar_internet
		adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() { //FIXME: R.String.dialogo_botao_positivo
			public void onClick(DialogInterface dialog, int which) {
				MainActivity.this.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			}
		});
		adb.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() { //FIXME: R.String.dialogo_botao_negativo
			public void onClick(DialogInterface dialog, int which) {
				// Reports the button constant, so Cancel shows "negativo=-2"
				// (DialogInterface.BUTTON_NEGATIVE).
				Dialogos.mensagem(contexto, "negativo=" + which);
			}
		});
		AlertDialog alerta = adb.create();
		alerta.show();
	}
	
	/**
	 * The activity closes only on "Sim"; "Não" dismisses the dialog and leaves it running.
	 */
	public void sair(){
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Atenção!"); //FIXME: R.String.dialogo_alerta
		adb.setMessage("Tem certeza que deseja encerrar a aplicação?"); //FIXME: R.String.dialogo_confirmar_saida
		adb.setPositiveButton("Sim", new DialogInterface.OnClickListener() { //FIXME: R.String.dialogo_sim
			public void onClick(DialogInterface dialog, int which) {
				// Resolves to MainActivity.finish(), since the anonymous listener has no finish of
				// its own.
				finish();
			}
		});
		adb.setNegativeButton("Não", new DialogInterface.OnClickListener() { //FIXME: R.String.dialogo_nao
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog alerta = adb.create();
		alerta.show();
	}


	@Override
	public void onBackPressed (){ //pede confirmação antes de sair
		// The back key asks for confirmation instead of closing at once.
		sair();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
