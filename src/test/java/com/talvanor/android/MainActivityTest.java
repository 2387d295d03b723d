/*
 * Robolectric tests that launch MainActivity from the package's launcher intent and drive it as a
 * user would, through its question field, buttons, menu items and whichever dialog opened last.
 * The activity and txtQuestion fields always point at the instance being shown, so showing must
 * run again after any recreate or relaunch or the helpers will read the old activity's views.
 * Typing goes one key at a time at the cursor, so the field's handling sees each key on its own.
 * ask presses the question button, checks the answer dialog's title and returns its body.
 */
package com.talvanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives MainActivity as a user would: keys typed at the cursor, buttons and menu items clicked. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Kept so tests can recreate the activity or run it through pause, stop and destroy.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private EditText txtQuestion;

	@Before
	public void launch() {
		// If the manifest gave no launcher for the package, launcher would be null and the next
		// line would fail the test with a NullPointerException.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.talvanor.android");
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		// setup() runs the lifecycle through resume, so the views, menu and ad exist before any
		// test starts.
		controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
		showing(controller.get());
	}

	private void showing(MainActivity shown) {
		activity = shown;
		txtQuestion = (EditText) activity.findViewById(R.id.txtQuestion);
	}

	private void type(String keys) {
		// Each key is inserted at the current selection start, so typing after setSelection lands
		// in the middle of the text rather than at the end.
		for (char key : keys.toCharArray())
			txtQuestion.getText().insert(txtQuestion.getSelectionStart(), String.valueOf(key));
	}

	private void backspace() {
		// Needs the cursor past position 0, because delete(-1, 0) throws.
		int cursor = txtQuestion.getSelectionStart();
		txtQuestion.getText().delete(cursor - 1, cursor);
	}

	private String text() {
		return txtQuestion.getText().toString();
	}

	private String string(int id) {
		return activity.getString(id);
	}

	/** True when the field shows the first {@code count} characters of a preset, then {@code rest}. */
	private boolean showsPreset(int count, String rest) {
		// substring(0, count) throws if a preset is shorter than count. With count 5 and rest "
		// ok?", this passes only when the field shows a preset's first five characters followed by
		// " ok?".
		for (int id : new int[] { R.string.pergunta_pronta_1, R.string.pergunta_pronta_2,
				R.string.pergunta_pronta_3 })
			if (text().equals(string(id).substring(0, count) + rest))
				return true;
		return false;
	}

	private Dialog dialog() {
		// Each page turn or reopen is checked against the latest dialog, so a test keeps a Dialog
		// reference when it needs to check that an earlier one closed.
		return ShadowDialog.getLatestDialog();
	}

	private String dialogText(int id) {
		return ((TextView) dialog().findViewById(id)).getText().toString();
	}

	private int image(int id) {
		// Reports which drawable resource the button was given, which tells the close, back and
		// check icons apart.
		return shadowOf(((ImageButton) dialog().findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private void press(int id) {
		dialog().findViewById(id).performClick();
	}

	private String ask() {
		activity.findViewById(R.id.btnQuestion).performClick();
		assertEquals(string(R.string.resposta), dialogText(R.id.dialogTitle));
		return dialogText(R.id.dialogText);
	}

	/** With no round left, a plain question gets no answer. */
	private void assertNoRound() {
		type("Vai chover?");
		assertEquals(string(R.string.pergunta_invalida), ask());
	}

	@Test
	public void startShowsMainScreenWithMenuAndAd() {
		assertEquals("", text());
		assertNotNull(activity.findViewById(R.id.btnQuestion));
		assertNotNull(activity.findViewById(R.id.btnReset));
		assertNotNull(activity.getActionBar());
		// Idling the main looper lets the action bar finish laying out its menu items before they
		// are searched for by text.
		shadowOf(Looper.getMainLooper()).idle();
		ArrayList<View> items = new ArrayList<View>();
		View bar = activity.getWindow().getDecorView();
		bar.findViewsWithText(items, string(R.string.menu_ajuda), View.FIND_VIEWS_WITH_TEXT);
		bar.findViewsWithText(items, string(R.string.menu_sobre), View.FIND_VIEWS_WITH_TEXT);
		// Each label must match exactly one view, two in all.
		assertEquals(2, items.size());
		View adView = activity.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, adView.getVisibility());
		// The AdView turns VISIBLE only in loadAd and GONE only in destroy. These two checks
		// therefore show that the ad is loaded on start and destroyed on teardown.
		controller.pause().stop().destroy();
		assertEquals(View.GONE, adView.getVisibility());
	}

	@Test
	public void trickShowsPresetAndHidesAnswer() {
		// The five keys ".Sim." show up as preset characters rather than as typed. The answer is
		// the text between the two dots, and the field is cleared once the question is asked.
		type(".Sim. vai chover?");
		assertTrue(text(), showsPreset(5, " vai chover?"));
		assertEquals("Sim", ask());
		assertEquals("", text());
	}

	@Test
	public void pastedRoundLeavesClosingDotOutOfAnswer() {
		// The whole round arrives in one append rather than key by key, and the closing dot must
		// still stay out of the answer.
		txtQuestion.getText().append(".Sim. vai chover?");
		assertEquals("Sim", ask());
	}

	@Test
	public void typedKeysBeyondPresetShowAsSpaces() {
		int length = string(R.string.pergunta_pronta_1).length();
		int longest = Math.max(length, Math.max(string(R.string.pergunta_pronta_2).length(),
				string(R.string.pergunta_pronta_3).length()));
		StringBuilder keys = new StringBuilder(".");
		// This types '.' followed by longest + 2 letters, which is at least three keys more than
		// any preset has, so the extra keys must show as spaces.
		for (int i = 0; i < longest + 2; i++)
			keys.append('a');
		type(keys.toString());
		assertTrue(text().endsWith("  "));
		// With no closing dot, every letter after the leading '.' is part of the answer.
		assertEquals(keys.substring(1), ask());
	}

	@Test
	public void askWithoutAnswerTellsWhy() {
		type("O Espião sabe?");
		// Without a round there is no answer, and the field is cleared. Asking again with the
		// field empty gives a different message.
		assertEquals(string(R.string.pergunta_sem_resposta), ask());
		assertEquals("", text());
		assertEquals(string(R.string.sem_pergunta), ask());
		assertNoRound();

		// No button is pressed here, so the trailing newline alone must open the answer dialog.
		type(".Sim. vai chover?\n");
		assertEquals("Sim", dialogText(R.id.dialogText));
		assertEquals("", text());
	}

	@Test
	public void clearDropsFieldAndRound() {
		type(".Si");
		activity.findViewById(R.id.btnReset).performClick();
		assertEquals("", text());
		assertNoRound();
	}

	@Test
	public void helpWalksNinePagesAndCloses() {
		shadowOf(activity).clickMenuItem(R.id.menu_ajuda);
		assertEquals(string(R.string.menu_ajuda), dialogText(R.id.dialogTitle));
		assertEquals(string(R.string.ajuda_1), dialogText(R.id.dialogText));
		// On page 1 the left button is a close icon. From page 2 it goes back a page, and on page
		// 1 it closes the dialog.
		assertEquals(R.drawable.ic_close_white_48dp, image(R.id.dialogBtnLeft));
		press(R.id.dialogBtnRight);
		assertEquals(string(R.string.ajuda_2), dialogText(R.id.dialogText));
		press(R.id.dialogBtnLeft);
		assertEquals(string(R.string.ajuda_1), dialogText(R.id.dialogText));
		Dialog first = dialog();
		press(R.id.dialogBtnLeft);
		assertFalse(first.isShowing());

		shadowOf(activity).clickMenuItem(R.id.menu_ajuda);
		int[] pages = { R.string.ajuda_1, R.string.ajuda_2, R.string.ajuda_3, R.string.ajuda_4,
				R.string.ajuda_5, R.string.ajuda_6, R.string.ajuda_7, R.string.ajuda_8 };
		for (int page : pages) {
			assertEquals(string(page), dialogText(R.id.dialogText));
			press(R.id.dialogBtnRight);
		}
		assertEquals(string(R.string.ajuda_9), dialogText(R.id.dialogText));
		// On the ninth and last page the right button becomes a check icon and closes the dialog.
		// The next check shows that reopening starts again at page 1.
		assertEquals(R.drawable.ic_check_white_48dp, image(R.id.dialogBtnRight));
		Dialog last = dialog();
		press(R.id.dialogBtnRight);
		assertFalse(last.isShowing());

		shadowOf(activity).clickMenuItem(R.id.menu_ajuda);
		assertEquals(string(R.string.ajuda_1), dialogText(R.id.dialogText));
	}

	@Test
	public void aboutShowsTwoPagesAndCloses() {
		shadowOf(activity).clickMenuItem(R.id.menu_sobre);
		assertEquals(string(R.string.sobre_1), dialogText(R.id.dialogText));
		press(R.id.dialogBtnRight);
		assertEquals(string(R.string.sobre_2), dialogText(R.id.dialogText));
		press(R.id.dialogBtnLeft);
		assertEquals(string(R.string.sobre_1), dialogText(R.id.dialogText));
		press(R.id.dialogBtnRight);
		assertEquals(R.drawable.ic_check_white_48dp, image(R.id.dialogBtnRight));
		Dialog open = dialog();
		press(R.id.dialogBtnRight);
		assertFalse(open.isShowing());

		shadowOf(activity).clickMenuItem(R.id.menu_sobre);
		assertEquals(string(R.string.sobre_1), dialogText(R.id.dialogText));
	}

	@Test
	public void backspaceDropsLastLetterOfAnswer() {
		type(".Sim");
		backspace();
		// The backspace removed 'm' from the answer, so "o." adds 'o' and closes the round as
		// "Sio".
		type("o.");
		assertEquals("Sio", ask());
	}

	@Test
	public void typingInTheMiddleThrowsRoundAway() {
		type(".Si");
		// Moving the cursor to index 1 makes the next key land inside the text. That clears the
		// field, shows a toast and drops the round.
		txtQuestion.setSelection(1);
		type("x");
		assertEquals("", text());
		assertEquals(string(R.string.texto_no_meio), ShadowToast.getTextOfLatestToast());
		assertNoRound();
	}

	@Test
	public void emptyingTheFieldEndsRound() {
		type(".Si");
		txtQuestion.getText().delete(0, text().length());
		assertNoRound();
	}

	@Test
	public void failureInWatcherShowsErrorAndResets() {
		// A kept round whose answer is already empty: typing can't make one, so it is stored.
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit()
				.putBoolean("isMaster", true).putString("currentText", "Es").putInt("lastLength", 2)
				.putString("lastText", "Es").commit();
		// The second launch reads the round stored under these keys into a new activity and
		// replaces the activity and txtQuestion fields.
		launch();
		// Deleting from the stored round must open the exception dialog, clear the field and leave
		// no round.
		backspace();
		assertEquals(string(R.string.tittle_exception), shadowOf(dialog()).getTitle());
		assertEquals(string(R.string.string_exception), dialogText(R.id.dialogText));
		assertEquals("", text());
		assertNoRound();
	}

	@Test
	public void roundSurvivesRecreateButNotFinish() {
		type(".Si");
		// A recreate keeps the half-typed round, so typing the rest still gives "Sim".
		showing(controller.recreate().get());
		type("m. ok?");
		assertTrue(text(), showsPreset(5, " ok?"));
		assertEquals("Sim", ask());

		type(".Si");
		controller.pause().stop().destroy();
		// A destroy without finish, followed by a fresh launch, also keeps the round.
		launch();
		type("m. ok?");
		assertTrue(text(), showsPreset(5, " ok?"));
		assertEquals("Sim", ask());

		type(".Si");
		// Calling finish before destroy makes the next launch start empty with no round.
		activity.finish();
		controller.pause().stop().destroy();
		launch();
		assertEquals("", text());
		assertNoRound();
	}
}
