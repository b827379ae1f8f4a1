// Stand-in for the Google Mobile Ads SDK's banner: loading a request shows a plain placeholder, no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, where the SDK's AdView is a ViewGroup.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored and nothing is fetched, while the SDK's banner would send it out and
     * show the returned ad.
     */
    public void loadAd(AdRequest request) {
        setText("Ad (placeholder)");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }
}
