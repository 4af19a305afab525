package com.lanvevik.popular.ui.uimodules.NewCar.activites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevik.popular.R;

/**
 * Plays a car video. "video_path" is the YouTube link (the video id follows the '='); the video is
 * played in the page's embedded YouTube player.
 */
public class NewCarVideoplayer extends AppCompatActivity {

    WebView web_video;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newcar_videoplayer);
        web_video = findViewById(R.id.web_video);
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The embedded YouTube player needs JavaScript to run.
        web_video.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to a
        // browser.
        web_video.setWebViewClient(new WebViewClient());
        web_video.setWebChromeClient(new WebChromeClient());

        // Same rule as the thumbnails: only a link with exactly one '=' names a video.
        String path = getIntent().getStringExtra("video_path");
        // A null extra gives no parts, so nothing loads; a link with further parameters, such as
        // "v=abc&t=10", splits into three and also loads nothing.
        String[] parts = path == null ? new String[0] : path.split("=");
        if (parts.length == 2) {
            web_video.loadUrl("https://www.youtube.com/embed/" + parts[1]);
        }
    }

    @Override
    protected void onPause() {
        // Pausing the WebView stops playback while the activity is hidden; onResume restarts it
        // only after super.onResume.
        web_video.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        web_video.onResume();
    }
}
