// Stand-in for Firebase Cloud Messaging: subscribing needs Google Play services and Google's
// push server, neither of which is here, so the subscription is only recorded in the log.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {

	private static final FirebaseMessaging instance = new FirebaseMessaging();

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	public void subscribeToTopic(String topic) {
		Log.i("FirebaseMessaging", "subscribeToTopic " + topic);
	}
}
