package org.com.imoguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Main77Activity extends AppCompatActivity {
private ProgressBar progressBar;
    private StartAppAd startAppAd = new StartAppAd(this);
    private int progressStatus = 0;
    /**
     * Set when this screen is destroyed, so its counting thread stops and does not lead on.
     */
    private volatile boolean stopped = false;
    /**
     * Made on the main thread, so progress updates posted to it run on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main77);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        this.progressBar = (ProgressBar) findViewById(R.id.progress1);
        // Fills the progress bar step by step, then moves on to the next screen
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of 60 ms each, roughly 6 seconds.
                while (Main77Activity.this.progressStatus < 100 && !Main77Activity.this.stopped) {
                    Main77Activity.this.progressStatus = Main77Activity.this.progressStatus + 1;
                    Main77Activity.this.handler.post(new Runnable() {
                        public void run() {
                            // The count is read when this runs, not when posted.
                            Main77Activity.this.progressBar.setProgress(Main77Activity.this.progressStatus);
                        }
                    });
                    try {
                        Thread.sleep(60);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        if (Main77Activity.this.progressStatus == 100 && !Main77Activity.this.stopped) {
                            // In finally so an interrupted sleep still reaches the hand-off once
                            // at 100.
                            Main77Activity.this.onContinue();
                        }
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        this.stopped = true;
        super.onDestroy();
    }

    /**
     * Called from the counting thread. Leads back to MainActivity instead of a further numbered
     * screen.
     */
    public void onContinue() {
        Intent intent = new Intent(Main77Activity.this, MainActivity.class);
        // MainActivity is started before the store link is tried, whatever that link's outcome.
        startActivity(intent);
        // Opens the store page; shows an ad instead when nothing can handle the link
        try {
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=com.gzousjal.tabohzyja0o");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            this.startAppAd.showAd();
            StartAppAd.disableSplash();
        }
        // Either way this screen finishes, so it does not stay in the back stack.
        finish();
    }

}
