// Stand-in for androidx.tracing's Trace (not served here), which Glide uses: hands on to the
// framework's.
package androidx.tracing;

public final class Trace {

    public static void beginSection(String label) {
        android.os.Trace.beginSection(label);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
