/*
 * Robolectric tests that start MainActivity and check its WebView: hidden action bar, JavaScript
 * on and the summary page loaded at launch; a toast and no load when offline; how links are
 * routed; back handling; and the notification topic subscription. Each test builds a fresh
 * activity through lancer, which also looks up the WebView.
 */
package org.fendazo.lemondelibertaireavecnotifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final String SOMMAIRE = "https://monde-libertaire.net/apli/somm_air.php";
	static final String ARTICLE = "https://monde-libertaire.net/apli/art_ikle.php?id=1";

	MainActivity activite;
	WebView navigateur;

	void lancer() {
		activite = Robolectric.buildActivity(MainActivity.class).setup().get();
		navigateur = activite.findViewById(R.id.navigateur);
	}

	@Test
	public void lancement() {
		lancer();
		assertFalse(activite.getSupportActionBar().isShowing());
		assertTrue(navigateur.getSettings().getJavaScriptEnabled());
		assertEquals(SOMMAIRE, shadowOf(navigateur).getLastLoadedUrl());
	}

	@Test
	public void lancementSansInternet() {
		// This must run before lancer, because the connectivity check happens during activity
		// setup.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		lancer();
		assertEquals("no internet", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(navigateur).getLastLoadedUrl());
	}

	@Test
	public void liens() {
		lancer();
		ShadowWebView vue = shadowOf(navigateur);
		// A site URL is loaded inside the WebView itself, so it becomes the last loaded URL.
		assertTrue(vue.getWebViewClient().shouldOverrideUrlLoading(navigateur, ARTICLE));
		assertEquals(ARTICLE, vue.getLastLoadedUrl());
		assertTrue(vue.getWebViewClient().shouldOverrideUrlLoading(navigateur, SOMMAIRE + "?p=2"));
		// A foreign host is opened with an ACTION_VIEW intent instead, so the last loaded URL
		// stays the ?p=2 page.
		assertTrue(vue.getWebViewClient().shouldOverrideUrlLoading(navigateur, "https://example.org/"));
		assertEquals(SOMMAIRE + "?p=2", vue.getLastLoadedUrl());
		Intent externe = shadowOf(activite).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, externe.getAction());
		assertEquals("https://example.org/", externe.getDataString());
		// With activity checking on, an intent that no activity resolves makes startActivity fail,
		// so the mailto case shows the override still returns true without throwing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertTrue(vue.getWebViewClient().shouldOverrideUrlLoading(navigateur, "mailto:a@example.org"));
	}

	@Test
	public void retour() {
		lancer();
		shadowOf(navigateur).pushEntryToHistory(SOMMAIRE);
		shadowOf(navigateur).pushEntryToHistory(ARTICLE);
		activite.onBackPressed();
		// With history present, the first press goes back once instead of finishing; the second
		// press finishes.
		assertEquals(1, shadowOf(navigateur).getGoBackInvocations());
		assertFalse(activite.isFinishing());
		activite.onBackPressed();
		assertTrue(activite.isFinishing());
	}

	@Test
	public void abonnementAuxNotifications() {
		lancer();
		// The subscription is detected through the log, by the topic name in its message.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("nouvelarticle")));
	}
}
