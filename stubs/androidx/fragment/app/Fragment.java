// Stand-in for androidx.fragment's Fragment (not served here): arguments, its activity and the view
// that its onCreateView makes.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Bundle arguments;
    FragmentActivity activity;
    View view;

    /**
     * No check here; androidx throws once the fragment's state is saved.
     */
    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
