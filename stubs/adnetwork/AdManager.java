// Stand-in for an ad network's banner (no ad SDK is in this project): it loads nothing from a network and
// shows a plain placeholder View, the word "Ad", that showAd and hideAd show and hide.
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdManager {
	public final TextView banner;
	public boolean ready;

	public AdManager(Context context, String adUnitId) {
		banner = new TextView(context);
		banner.setText("Ad");
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(Color.LTGRAY);
		banner.setGravity(Gravity.CENTER);
		banner.setVisibility(View.GONE);
		ready = true;
	}

	public void showAd() {
		banner.setVisibility(View.VISIBLE);
	}

	public void hideAd() {
		banner.setVisibility(View.GONE);
	}
}
