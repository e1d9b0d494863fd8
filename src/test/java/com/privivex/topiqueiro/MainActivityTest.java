/*
 * Robolectric tests of the home screen. Before each test a fresh activity is built from the
 * launcher intent, so the manifest's entry point is checked as well. Tests click buttons and read
 * toasts and alert dialogs back through shadows. The download and passenger-list buttons must show
 * a progress toast and then a failure toast, and network loss is simulated by setting the active
 * network to null.
 */
package com.privivex.topiqueiro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity tela;

	@Before
	public void iniciar() {
		Context app = RuntimeEnvironment.getApplication();
		Intent inicio = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), inicio.getComponent().getClassName());
		tela = Robolectric.buildActivity(MainActivity.class, inicio).setup().get();
	}

	/**
	 * The count covers every toast since the test began, so exactly two are allowed: the progress
	 * text anywhere among them, and "#FAIL" as the last one.
	 */
	private void assertAvisosDoClique(int botao, String aviso) {
		tela.findViewById(botao).performClick();
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast(aviso));
		assertEquals("#FAIL", ShadowToast.getTextOfLatestToast());
	}

	// checks the open dialog, then presses one of its buttons
	private static AlertDialog responder(String mensagem, int botao) {
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialogo.isShowing());
		assertEquals("Atenção!", shadowOf(dialogo).getTitle().toString());
		assertEquals(mensagem, shadowOf(dialogo).getMessage().toString());
		dialogo.getButton(botao).performClick();
		// Runs the work the button click posted to the main thread, so dialog dismissal, a started
		// activity or a new toast is visible to the caller's next asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialogo;
	}

	@Test
	public void telaInicialMostraOsQuatroBotoesEmTelaCheia() {
		int[][] botoes = {
			{ R.id.bt_download, R.drawable.ic_download_rota, R.string.bt_download_rota },
			{ R.id.bt_listagem, R.drawable.ic_listagem_passageiros, R.string.bt_listagem_passageiros },
			{ R.id.bt_mapa, R.drawable.ic_mapa, R.string.bt_mapa },
			{ R.id.bt_sair, R.drawable.ic_sair, R.string.bt_sair },
		};
		for (int[] botao : botoes) {
			ImageButton bt = (ImageButton) tela.findViewById(botao[0]);
			assertEquals(View.VISIBLE, bt.getVisibility());
			// Ties each button's image to the resource it was loaded from; for example, bt_mapa
			// must show ic_mapa.
			assertEquals(botao[1], shadowOf(bt.getDrawable()).getCreatedFromResId());
			assertEquals(tela.getString(botao[2]), bt.getContentDescription());
		}
		assertNull(tela.getActionBar());
		int flags = tela.getWindow().getAttributes().flags;
		// Both flags are bits in one int, so each is masked separately; either one may be missing
		// without hiding the other.
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(AudioManager.STREAM_MUSIC, tela.getVolumeControlStream());
	}

	@Test
	public void baixarTrajetoConectadoAvisaFalha() {
		assertAvisosDoClique(R.id.bt_download, "Baixando trajeto...");
	}

	@Test
	public void baixarTrajetoSemRedeOfereceConfiguracoes() {
		// A null active network is the case Internet.isOnline treats as offline.
		shadowOf((ConnectivityManager) tela.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

		tela.findViewById(R.id.bt_download).performClick();
		// Offline, the click shows no toast at all; the dialog takes the place of the progress
		// toast.
		assertEquals(0, ShadowToast.shownToastCount());
		responder("É necessário estar conectado a ainternet para abrir esta opção", DialogInterface.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(tela).getNextStartedActivity().getAction());

		// The negative button only shows a toast with the button's code; -2 is
		// DialogInterface.BUTTON_NEGATIVE.
		tela.findViewById(R.id.bt_download).performClick();
		responder("É necessário estar conectado a ainternet para abrir esta opção", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("negativo=-2", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void listagemDePassageirosAvisaFalha() {
		assertAvisosDoClique(R.id.bt_listagem, "Carregando listagem de passageiros...");
	}

	@Test
	public void sairPedeConfirmacaoPeloBotaoEPeloVoltar() {
		tela.findViewById(R.id.bt_sair).performClick();
		AlertDialog confirmacao = responder("Tem certeza que deseja encerrar a aplicação?", DialogInterface.BUTTON_NEGATIVE);
		assertFalse(confirmacao.isShowing());
		// The negative answer closes the dialog and keeps the activity alive. The back key then
		// asks the same question, and the positive answer finishes the activity.
		assertFalse(tela.isFinishing());

		tela.onBackPressed();
		responder("Tem certeza que deseja encerrar a aplicação?", DialogInterface.BUTTON_POSITIVE);
		assertTrue(tela.isFinishing());
	}
}
