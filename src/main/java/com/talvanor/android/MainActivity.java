/*
 * Runs a question-entry screen where typing a '.' into an empty field starts a hidden mode. In
 * that mode each further keystroke is stored in realAnswer, while the field shows the next
 * character of one of three preset questions instead, until another '.' ends the mode.
 * MeuTextWatcher routes every edit to hideAnswer, which rewrites the field, and the shared flag
 * justApending keeps the watcher from treating those rewrites as typing. The question button, or a
 * line break in the field, reveals realAnswer in a dialog and clears everything. Help and about
 * dialogs are paged by index counters, and onPause and onCreate carry the game state across
 * restarts through preferences.
 */
package com.talvanor.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")
	public class MainActivity extends Activity {
	private Button btnQuestion, btnReset;
	private Dialog dialog;
	private EditText txtQuestion;
	private ImageButton dialogButtonLeft, dialogButtonRight;
	private MeuTextWatcher MTW;
	private TextView dialogText, dialogTitle, p1, p2, p3;
	/**
	 * Characters typed while isMaster is set: hideAnswer collects them, the watcher trims them on
	 * deletion, and the question button shows and then clears them.
	 */
	private String realAnswer;
	/**
	 * lastText is the field text before the edit being handled, and the watcher takes whatever
	 * follows it as newly typed input. createdQuestion is the preset question whose characters are
	 * shown in place of the typed ones.
	 */
	private String lastText, createdQuestion, PERGUNTA_1, PERGUNTA_2,PERGUNTA_3;
	/**
	 * lastLength is the field length after the last handled edit, and it is also the index in
	 * createdQuestion of the next character to show. The two counters hold the current help page
	 * and about page, and a close button sets them back to 0.
	 */
	private int lastLength, currentAboutText, currentdialogText;
	/**
	 * justApending is true only while hideAnswer rewrites the field. isMaster is true while typed
	 * characters are going into realAnswer.
	 */
	private boolean justApending, isMaster;
	private SharedPreferences sp;
	AdView adview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		btnQuestion = findViewById(R.id.btnQuestion);
		txtQuestion = findViewById(R.id.txtQuestion);
		btnReset = findViewById(R.id.btnReset);
		// Built here as well, so the error paths in hideAnswer and the watcher have dialog views
		// to write into before any menu dialog exists.
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.help_dialog_layout);
		dialogButtonLeft = dialog.findViewById(R.id.dialogBtnLeft);
		dialogButtonRight = dialog.findViewById(R.id.dialogBtnRight);
		dialogText = dialog.findViewById(R.id.dialogText);
		dialogTitle = dialog.findViewById(R.id.dialogTitle);
		// Throwaway views whose only use is turning the three preset question resources into plain
		// Strings.
		p1 = new TextView(getApplicationContext());
		p2 = new TextView(getApplicationContext());
		p3 = new TextView(getApplicationContext());
		
		p1.setText(R.string.pergunta_pronta_1);
		p2.setText(R.string.pergunta_pronta_2);
		p3.setText(R.string.pergunta_pronta_3);
		
		PERGUNTA_1 = p1.getText().toString();
		PERGUNTA_2 = p2.getText().toString();
		PERGUNTA_3 = p3.getText().toString();

		p1.destroyDrawingCache();
		p2.destroyDrawingCache();
		p3.destroyDrawingCache();
		
		MTW = new MeuTextWatcher();
		txtQuestion.addTextChangedListener(MTW);
		txtQuestion.setOnTouchListener(new txtQuestionOnTouch());
		btnQuestion.setOnClickListener(new BtnQuestionOnClick());
		btnReset.setOnClickListener(new BtnResetClick());
		sp = getPreferences(MODE_PRIVATE);

		realAnswer = sp.getString("realAnswer", "");
		isMaster = sp.getBoolean("isMaster", false);
		// The restored text is set before lastLength, justApending and lastText are read back. The
		// watcher therefore runs on it with those fields at their defaults, and the reads below
		// overwrite what it stored.
		txtQuestion.setText(sp.getString("currentText", ""));
		lastLength = sp.getInt("lastLength", 0);
		justApending = sp.getBoolean("justApending", false);
		lastText = sp.getString("lastText", "");
		createdQuestion = sp.getString("createdQuestion", "");
		
		 // Look up the AdView as a resource and load a request.
		    this.adview = this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adview.loadAd(adRequest);
	}

	@Override
	public void onDestroy(){ 
	   // Releases the ad view before the activity itself is torn down.
	   adview.destroy();
	   super.onDestroy();
	    }
 
	@Override
	public void onPause() {
		super.onPause();
		SharedPreferences.Editor editorSP = sp.edit();

		// Saves the game state only when the activity will come back. When it is finishing, the
		// preferences are cleared instead, so a fresh launch starts with an empty field and no
		// hidden answer.
		if (!isFinishing()) {
			editorSP.putString("realAnswer", realAnswer);
			editorSP.putBoolean("isMaster", isMaster);
			editorSP.putInt("lastLength", lastLength);
			editorSP.putBoolean("justApending", justApending);
			editorSP.putString("lastText", lastText);
			editorSP.putString("currentText", txtQuestion.getText().toString());
			editorSP.putString("createdQuestion", createdQuestion);
			editorSP.commit();
		} else {
			editorSP.clear();
		}
		editorSP.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.action_bar, menu);
	
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean value = true;
		// Help and about reopen at whatever page their counter holds; only their close buttons put
		// the counter back to 0.
		if (item.getItemId() == R.id.menu_ajuda) {
			displayHelp(currentdialogText);
		} else if (item.getItemId() == R.id.menu_sobre) {
			displayAbout(currentAboutText);
		} 
			else {
				value = super.onMenuItemSelected(featureId, item);
			}
		return value;
	}

	/**
	 * Builds a fresh dialog on every call and rebinds the shared dialog fields, so the paging
	 * listeners dismiss the dialog now showing. Pages run from 0 to 8: page 0 offers close and
	 * forward, pages 1 to 7 offer back and forward, and page 8 offers back and a check that
	 * closes. Any other index shows the dialog with only its title set.
	 */
	private void displayHelp(int helpMenu) {
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.help_dialog_layout);
		dialogButtonLeft = dialog
				.findViewById(R.id.dialogBtnLeft);
		dialogButtonRight = dialog
				.findViewById(R.id.dialogBtnRight);
		dialogText = dialog.findViewById(R.id.dialogText);
		dialogTitle = dialog.findViewById(R.id.dialogTitle);
		dialogTitle.setText(R.string.menu_ajuda);

		if (helpMenu == 0) {
			dialogText.setText(R.string.ajuda_1);
			dialogButtonLeft.setImageResource(R.drawable.ic_close_white_48dp);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);

			dialogButtonRight.setOnClickListener(new BtnNextClick());
			dialogButtonLeft.setOnClickListener(new BtnSairClick());

		} else if (helpMenu == 1) {
			dialogText.setText(R.string.ajuda_2);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnNextClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousClick());

		} else if (helpMenu == 2) {
			dialogText.setText(R.string.ajuda_3);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnNextClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousClick());

		} else if (helpMenu == 3) {
			dialogText.setText(R.string.ajuda_4);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnNextClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousClick());

		} else if (helpMenu == 4) {
			dialogText.setText(R.string.ajuda_5);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnNextClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousClick());

		} else if (helpMenu == 5) {
			dialogText.setText(R.string.ajuda_6);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnNextClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousClick());

		} else if (helpMenu == 6) {
			dialogText.setText(R.string.ajuda_7);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnNextClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousClick());

		} else if (helpMenu == 7) {
			dialogText.setText(R.string.ajuda_8);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnNextClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousClick());
		}

		else if (helpMenu == 8) {
			dialogText.setText(R.string.ajuda_9);
			dialogButtonRight.setImageResource(R.drawable.ic_check_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnSairClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousClick());
		}

		dialog.show();
	}

	/**
	 * Uses the same pattern for two about pages. Index 0 shows forward and a check that closes;
	 * every other index shows the second page with back and close. No title is set here.
	 */
	private void displayAbout(int aboutMenu) {
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.help_dialog_layout);
		dialogButtonLeft = dialog
				.findViewById(R.id.dialogBtnLeft);
		dialogButtonRight = dialog
				.findViewById(R.id.dialogBtnRight);
		dialogText = dialog.findViewById(R.id.dialogText);

		if (aboutMenu == 0) {
			dialogText.setText(R.string.sobre_1);
			dialogButtonRight
					.setImageResource(R.drawable.ic_forward_white_48dp);
			dialogButtonLeft.setImageResource(R.drawable.ic_check_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnNextAboutClick());
			dialogButtonLeft.setOnClickListener(new BtnSairAboutClick());

		} else {
			dialogText.setText(R.string.sobre_2);
			dialogButtonRight.setImageResource(R.drawable.ic_check_white_48dp);
			dialogButtonLeft
					.setImageResource(R.drawable.ic_backward_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnSairAboutClick());
			dialogButtonLeft.setOnClickListener(new BtnPreviousAboutClick());
		}

		dialog.show();
	}

	/**
	 * novaEntrada is the text added after lastText. The field is first put back to lastText, then
	 * for each added character the matching character of createdQuestion is appended in its place.
	 * The typed characters themselves go only into realAnswer. justApending stays true throughout,
	 * so the watcher ignores these edits.
	 */
	private void hideAnswer(String novaEntrada) {
		try {
			// In first creation uses a primary string
			if (!isMaster && novaEntrada.charAt(0) == '.') {
				// Yields 0, 1 or 2, each a third of the time.
				int randomNumber = (int) (Math.random() * 3.);
				if(randomNumber == 0){
					// Start case. Example: pasting ".ab" into the empty field shows the first
					// three question characters, stores "ab" and leaves isMaster set. The '.'
					// itself is never stored.
					createdQuestion = PERGUNTA_1;
					}else if(randomNumber == 1){
						createdQuestion = PERGUNTA_2;
					}else
						createdQuestion = PERGUNTA_3;
				
				justApending = true;
				txtQuestion.setText(lastText);
				Selection.setSelection(txtQuestion.getText(), txtQuestion
						.getText().toString().length());
				boolean jaFinalizaPergunta = false;

				for (int i = 0; i < novaEntrada.length(); i++) {
					try {
						// The question index equals i because the field was empty. A charAt past
						// the end of the question throws, and the catch appends a space instead.
						txtQuestion.append("" + createdQuestion.charAt(i));
					} catch (Exception e) {
						txtQuestion.append(" ");
					}

					if (i > 0) {
						// A second '.' ends the answer. Neither it nor anything after it is
						// collected, and isMaster stays false.
						if (novaEntrada.charAt(i) == '.')
							jaFinalizaPergunta = true;
						if (!jaFinalizaPergunta)
							realAnswer = realAnswer + novaEntrada.charAt(i);
					}
				}
				if (!jaFinalizaPergunta)
					isMaster = true;
				justApending = false;
			}

			// Otherwise
			else if (isMaster && lastText.length() > 0) {
				// Continuing case: lastLength is the length the field had, so question character
				// lastLength + i lines up with the position the i-th new character takes. Example:
				// with lastLength 4 and input "xy", question characters 4 and 5 are shown and "xy"
				// is added. A '.' ends the mode: neither it nor anything after it is stored, and
				// isMaster is cleared.
				justApending = true;
				txtQuestion.setText(lastText); 
				Selection.setSelection(txtQuestion.getText(), txtQuestion
						.getText().toString().length());
				boolean jaFinalizaPergunta = false;

				for (int i = 0; i < novaEntrada.length(); i++) {
					try {
						txtQuestion
								.append(""
										+ createdQuestion.charAt(lastLength
												+ i));
					} catch (Exception e) {
						txtQuestion.append(" ");
					}

					if (!jaFinalizaPergunta)
						if (novaEntrada.charAt(i) != '.')
							realAnswer = realAnswer + novaEntrada.charAt(i);
					if (novaEntrada.charAt(i) == '.')
						jaFinalizaPergunta = true;
				}
				if (jaFinalizaPergunta)
					isMaster = false;
				justApending = false;
			}
			// Leaves the cursor at the end so the next keystroke still counts as appended input.
			Selection.setSelection(txtQuestion.getText(), txtQuestion.getText()
					.toString().length());

		} catch (java.lang.StringIndexOutOfBoundsException e) {
			// Catches an out-of-range index raised outside the per-character lookups, which have
			// their own catch, such as charAt(0) on empty input. It reuses whichever dialog was
			// built last.
			dialog.setTitle(R.string.ajuda);
			dialogButtonRight.setImageResource(R.drawable.ic_check_white_48dp);
			dialogText.setText(R.string.pergunta_grande);
			dialog.show();

			justApending = false;
		}

	}

	private class BtnNextAboutClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Moves to the next about page; the old dialog is dismissed before displayAbout
			// replaces it.
			currentAboutText += 1;
			dialog.dismiss();
			displayAbout(currentAboutText);
		}
	}

	private class BtnNextClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Moves to the next help page; the dismiss must come first because displayHelp
			// overwrites the dialog field.
			currentdialogText += 1;
			dialog.dismiss();
			displayHelp(currentdialogText);
		}
	}

	private class BtnPreviousAboutClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Steps back one about page.
			currentAboutText -= 1;
			dialog.dismiss();
			displayAbout(currentAboutText);
		}
	}

	private class BtnPreviousClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Steps back one help page.
			currentdialogText -= 1;
			dialog.dismiss();
			displayHelp(currentdialogText);
		}
	}

	private class BtnQuestionOnClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Reveal. A stored answer wins. Failing that, text containing any of seven lowercase
			// keywords gets one message, an empty field gets another, and any other text gets a
			// third. The state is cleared afterwards in every case. If isMaster was set, clearing
			// the field makes the watcher run the reset button once more.
			dialog = new Dialog(MainActivity.this);
			dialog.setContentView(R.layout.help_dialog_layout);
			dialogButtonLeft = dialog
					.findViewById(R.id.dialogBtnLeft);
			dialogButtonRight = dialog
					.findViewById(R.id.dialogBtnRight);
			dialogText = dialog.findViewById(R.id.dialogText);
			dialogTitle = dialog.findViewById(R.id.dialogTitle);

			dialogTitle.setText(R.string.resposta);
			// The reveal dialog has a single closing button.
			dialogButtonLeft.setVisibility(View.INVISIBLE);
			dialogButtonRight.setImageResource(R.drawable.ic_check_white_48dp);
			dialogButtonRight.setOnClickListener(new BtnSairClick());

			if (realAnswer.length() > 0) {
				dialogText.setText(realAnswer);

			} else if (txtQuestion.getText().toString().toLowerCase()
					.contains("espião")
					|| txtQuestion.getText().toString().toLowerCase()
							.contains("espiao")
					|| txtQuestion.getText().toString().toLowerCase()
							.contains("spy")
					|| txtQuestion.getText().toString().toLowerCase()
							.contains("mestre")
					|| txtQuestion.getText().toString().toLowerCase()
							.contains("sabio")
					|| txtQuestion.getText().toString().toLowerCase()
							.contains("sábio")
					|| txtQuestion.getText().toString().toLowerCase()
							.contains("wise")) {
				dialogText.setText(R.string.pergunta_sem_resposta);
			} else if (txtQuestion.getText().length() < 1) {
				dialogText.setText(R.string.sem_pergunta);

			} else {
				dialogText.setText(R.string.pergunta_invalida);
			}
			dialog.show();
			realAnswer = "";
			txtQuestion.setText("");
			isMaster = false;
		}
	}

	private class BtnResetClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			realAnswer = "";
			// setText("") fires the watcher, which records the empty field as lastText with
			// lastLength 0 while justApending is false.
			txtQuestion.setText("");
			isMaster = false;
			justApending = false;
		}
	}

	private class BtnSairAboutClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Closing resets the page counter, so the next opening starts at the first about page.
			currentAboutText = 0;
			dialog.dismiss();
		}
	}

	private class BtnSairClick implements OnClickListener {
		public void onClick(View v) {
			// Closing resets the help counter; dismissing the dialog any other way keeps the
			// current page for next time.
			currentdialogText = 0;
			dialog.dismiss();
		}
	}

	public class MeuTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			// Every failure below, from substring, charAt or the answer trimming, becomes an error
			// dialog and a full reset.
			try {

				
				// Skipped while hideAnswer is rewriting the field. Otherwise its own
				// setText/append calls would be read as user input.
				if (txtQuestion.getText().length() > 0 && !justApending) {
					// Pra não atrapalhar, pois durante a criação da 'resposta
					// real' é apagado
					if (txtQuestion.getText().toString().length() >= lastLength
							&& Selection.getSelectionStart(txtQuestion.getText()) >= lastLength) {
						// Chamado no decorrer (mestre) ou no começo ('.')
						if (txtQuestion
								.getText()
								.toString()
								.substring(0, lastText.length())
								.equals(lastText)
								&& isMaster
								|| lastText.length() == 0
								&& txtQuestion.getText().toString().charAt(0) == '.') {
							// Passes on only what was added after lastText, which
							// beforeTextChanged captured before this edit. The call happens in two
							// cases: isMaster is set and the old text is kept as a prefix, or the
							// field was empty and the new text starts with '.'.
							hideAnswer(txtQuestion.getText().toString()
									.substring(lastText.length()));
							Selection.setSelection(txtQuestion.getText(),
									txtQuestion.getText().toString().length());

						}

						// Não está no meio
					} else if (txtQuestion.getText().length() < lastLength) {
						// Se apagou, somente o remove da resposta real
					
							// Somente se quem estah mexendo é o mestre; drops the answer characters
							// behind the deleted ones, which stand one place before them, as
							// the field's first character is the opening '.'.
							if (isMaster) {
								// Example: "xy" stored, so the field has length 3 with the '.' in
								// front. Deleting the last character leaves length 2 with the
								// cursor at 2, so inicio is 1 and realAnswer becomes "x" +
								// substring(2), which is "x".
								int inicio = Selection.getSelectionStart(txtQuestion.getText()) - 1;
								realAnswer = realAnswer.substring(0, Math.max(inicio, 0))
										+ realAnswer.substring(inicio + lastLength
												- txtQuestion.getText().length());
							}
						 

						// Entrou no meio
					} else {
						// The position mapping only holds for input at the end. Typing earlier in
						// the field during hidden mode therefore resets everything and shows a
						// toast.
						if (isMaster) {
							btnReset.performClick();
							p1 = new TextView(getApplicationContext());
							p1.setText(R.string.texto_no_meio);
							Toast.makeText(getApplicationContext(),
									p1.getText(), Toast.LENGTH_LONG).show();
							p1.destroyDrawingCache();
						}
					}
				}
				// Emptying the field while in hidden mode ends that mode.
				if (txtQuestion.getText().length() == 0 && isMaster) {
					isMaster = false;
					btnReset.performClick();
				}

				// Stores the reference for the next edit. It is skipped during rewrites so that
				// the intermediate setText and append states inside hideAnswer don't become the
				// reference.
				if (!justApending) {
					lastLength = txtQuestion.getText().length();
					lastText = txtQuestion.getText().toString();
				}
				
				// A line break acts as the reveal button, which also clears the field.
				if (txtQuestion.getText().toString().contains("\n")){
					btnQuestion.performClick();
				}

			} catch (Exception e) {
				// Shows an error on the most recently built dialog and drops all hidden state.
				dialog.setTitle(R.string.tittle_exception);
				dialogButtonRight
						.setImageResource(R.drawable.ic_check_white_48dp);
				dialogText.setText(R.string.string_exception);
				dialogButtonRight.setOnClickListener(new BtnSairClick());
				dialog.show();
				realAnswer = "";
				txtQuestion.setText("");
				isMaster = false;
				justApending = false;

				Selection.setSelection(txtQuestion.getText(), txtQuestion
						.getText().toString().length());
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			// Captures the text before each user edit so afterTextChanged can take the inserted
			// suffix.
			if (!justApending)
				lastText = txtQuestion.getText().toString();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}

	private class txtQuestionOnTouch implements OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Either way the cursor goes to the end, since the watcher only treats input at the
			// end as hidden-mode typing. Returning false lets the EditText still handle the touch
			// itself.
			justApending = false;
			if (txtQuestion.getText().toString().length() < 1) {
				Selection.setSelection(txtQuestion.getText(), txtQuestion
						.getText().toString().length());
			} else {
				Selection.setSelection(txtQuestion.getText(), txtQuestion
						.getText().toString().length());

			}
			return false;

		}
	}
}
