// Stand-in for androidx.appcompat's AppCompatActivity (not served here): the support action bar is
// the framework's, set from a Toolbar by Activity.setActionBar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * This stub wraps the framework bar in a new ActionBar on every call, while AppCompat returns
     * the same instance each time.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
