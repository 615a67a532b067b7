package com.solroto.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A fragment whose view is the binding named by its type argument. Once the view exists the
 * fragment gets its ImmersionBar to set up the status bar.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This inflates without attaching, because the fragment manager adds the returned view to
        // container itself.
        binding = BindingActivity.inflate(getClass(),
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs each time the view is created. The default initImmersionBar leaves the bar it
        // gets unconfigured, so subclasses must do all of the setup.
        initImmersionBar(ImmersionBar.with(this));
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * Sets up the status bar; by default the fragment leaves it as it is.
     */
    public void initImmersionBar(ImmersionBar immersionBar) {
    }
}
