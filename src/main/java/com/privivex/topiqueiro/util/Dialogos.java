/*
 * Wraps a single Toast call: the text stays up for the short duration, and the call returns at
 * once without waiting.
 */
package com.privivex.topiqueiro.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Messages for the user; callers pass the application context, which has no window for a
 * dialog, so the text is shown as a Toast.
 */
public class Dialogos {

	public static void mensagem(Context contexto, String texto) {
		Toast.makeText(contexto, texto, Toast.LENGTH_SHORT).show();
	}
}
