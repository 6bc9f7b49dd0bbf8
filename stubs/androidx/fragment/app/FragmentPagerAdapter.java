// Stand-in for AndroidX's FragmentPagerAdapter (androidx.fragment.app): ViewPager pages that are fragments, added
// through the given fragment manager into the pager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import unnamed.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        for (Fragment fragment : manager.added) {
            if (tag.equals(fragment.fragmentTag)) {
                return fragment;
            }
        }
        Fragment fragment = getItem(position);
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.add(container, fragment, tag);
        // Committed at once; AndroidX batches the transaction until finishUpdate.
        transaction.commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed outright here; AndroidX's FragmentPagerAdapter only detaches the fragment and
        // keeps it in the manager.
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.remove((Fragment) object);
        transaction.commit();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
