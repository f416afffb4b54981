package org.fendazo.lemondelibertaireavecnotifications;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity {

	private WebView monNavigator;

	@Override
	public void onBackPressed() {

		// Back walks the page history first and closes the activity only when no history is left.
		if (monNavigator.canGoBack()) {

			monNavigator.goBack();

		} else {

			super.onBackPressed();
		}
	}

	private boolean isConnectingToInternet(Context applicationContext) {

		ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();

		// Any active network counts, even one that is still connecting.
		return (ni!=null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

  /*
  	Abonné au topic nouvelarticle
  	on s'abonne afin que le serveur nous envoie les notifications
  */
  	FirebaseMessaging.getInstance().subscribeToTopic("nouvelarticle");

  	// The window feature must be requested before setContentView, or Android throws.
  	requestWindowFeature(Window.FEATURE_NO_TITLE);
		getSupportActionBar().hide();

		setContentView(R.layout.activity_main);

		monNavigator = findViewById(R.id.navigateur);
		monNavigator.setWebViewClient(new CustomWebViewClient());

		WebSettings webSettings = monNavigator.getSettings();

		webSettings.setJavaScriptEnabled(true);

		if (isConnectingToInternet(getApplicationContext())) {
			monNavigator.loadUrl("https://monde-libertaire.net/apli/somm_air.php");
		} else {
			Toast.makeText(getApplicationContext(), "no internet", Toast.LENGTH_LONG).show();
		}
	}

	private class CustomWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			/*
				-> ici afficher uniquement les pages de la forme
					somm_air.php (éditorial + archives)
					art_ikle.php (articles du mois, articles hors série, informations)
				-> ailleurs nouveau navigateur
			*/

			if (url.contains("somm_air.php") || url.contains("art_ikle.php")) {

				// The test is a plain substring match, so a matching name anywhere in the URL,
				// query included, keeps the page in this view.
				view.loadUrl(url);

			} else {

				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					// aucune application pour ce lien : on reste sur la page
				}
			}

			// Returning true tells the WebView that this method handled the URL, so the WebView
			// never loads it on its own. Both branches above do the loading or the hand-off, or drop a
			// link that no app can open.
			return true;
		}

	}

}
