// Stand-in for androidx.fragment's FragmentManager (not served here): hands its activity on to the
// fragments that a pager adapter makes.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }
}
