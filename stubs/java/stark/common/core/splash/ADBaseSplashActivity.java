/*
 * Stand-in for the stark splash screen base (outside code that no registry serves): a full-screen
 * container for the splash ad; goToMainActivity() opens the app's main screen once and closes the
 * splash.
 */
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {

    protected FrameLayout mSplashContainer;
    private boolean mLeft;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashContainer = new FrameLayout(this);
        setContentView(mSplashContainer);
    }

    protected abstract Class<? extends Activity> getMainActivityClass();

    public void goToMainActivity() {
        if (mLeft) {
            return;
        }
        mLeft = true;
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }

    /**
     * The splash loaders' callback: the splash is over when they call activity.goToMainActivity().
     */
    public static class SplashListener implements SplashAdLoader.Callback {
        public final ADBaseSplashActivity activity;

        public SplashListener(ADBaseSplashActivity activity) {
            this.activity = activity;
        }
    }
}
