// Stand-in for the shizhefei library's ProxyLazyFragment: only what this app calls, written from its callers.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an empty frame until it is first shown (made visible, or resumed while visible), then
 * creates the real fragment, with its arguments, as a child in that frame.
 */
public class ProxyLazyFragment extends Fragment {

    private static final String KEY_CLASS = "proxy_lazy_class";
    private static final String KEY_ARGS = "proxy_lazy_args";
    private static final String TAG_REAL = "proxy_lazy_real";
    /**
     * Looked up only inside this fragment's own frame, so one fixed id serves every instance and
     * survives a restore.
     */
    private static final int CONTAINER_ID = 0x00ff1a2b;

    private View mContainer;
    private Fragment mRealFragment;

    public static ProxyLazyFragment lazy(Class<? extends Fragment> fragmentClass) {
        return lazy(fragmentClass, null);
    }

    public static ProxyLazyFragment lazy(Class<? extends Fragment> fragmentClass, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CLASS, fragmentClass.getName());
        bundle.putBundle(KEY_ARGS, args);
        ProxyLazyFragment fragment = new ProxyLazyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(CONTAINER_ID);
        mContainer = frame;
        return frame;
    }

    @Override
    public void onDestroyView() {
        mContainer = null;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before its view exists, onResume does it.
        if (isVisibleToUser && mContainer != null && isAdded()) {
            createRealFragment();
        }
        if (mRealFragment != null) {
            mRealFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            createRealFragment();
        }
    }

    private void createRealFragment() {
        if (mRealFragment == null) {
            // One restored with this fragment's state is already there.
            mRealFragment = getChildFragmentManager().findFragmentByTag(TAG_REAL);
        }
        if (mRealFragment != null) {
            return;
        }
        Bundle bundle = getArguments();
        mRealFragment = Fragment.instantiate(getContext(), bundle.getString(KEY_CLASS), bundle.getBundle(KEY_ARGS));
        mRealFragment.setUserVisibleHint(getUserVisibleHint());
        getChildFragmentManager().beginTransaction()
                .add(CONTAINER_ID, mRealFragment, TAG_REAL)
                .commitAllowingStateLoss();
    }
}
