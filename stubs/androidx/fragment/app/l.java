// Stand-in for an obfuscated AndroidX Fragment kind (androidx.fragment.app.l): the base of the app's fragments.
package androidx.fragment.app;

public class l extends Fragment {
    public l() {
    }
}
