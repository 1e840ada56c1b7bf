/*
 * Hilt base for ShowcaseWidgetFragment. It wraps the host context with FragmentComponentManager,
 * builds a component holder lazily, and sets the subclass's repository from the component's
 * service locator. Both onAttach overloads call initComponentManager and then inject; each does
 * its work once, so later attaches reuse the wrapper and skip injection. getContext and
 * onGetLayoutInflater return wrapped contexts instead of the raw host context.
 */
package com.dornenex.yanju.app.beautification;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AbstractSdkInitializer;
import unnamed.FragmentComponentImpl;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;
import unnamed.CloseUtils;
import unnamed.HiltComponentProvider;

public abstract class Hilt_ShowcaseWidgetFragment extends Fragment implements GeneratedComponentManager {
    // 组件管理器
    public ContextWrapper componentManager;

    /**
     * Read once, together with the wrapper; getContext uses it to decide whether a fragment
     * without a host context returns null.
     */
    public boolean contextFixDisabled;

    /**
     * volatile so the unlocked first check in generatedComponent cannot see a partly built holder
     * from another thread.
     */
    public volatile HiltComponentProvider generatedComponentHolder;

    // 锁
    public final Object componentLock = new Object();

    // 是否注入
    public boolean injected = false;

    public Hilt_ShowcaseWidgetFragment() {
    }

    public Hilt_ShowcaseWidgetFragment(int contentLayoutId) {
        // 布局固定，参数未使用
        super(2131427539);
    }

    @Override
    public final Object generatedComponent() {
        // 如果管理器为空的话
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // holder.
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new HiltComponentProvider(this);
                }
            }
        }
        // 通过管理器的持有器拿到组件
        return generatedComponentHolder.generatedComponent();
    }

    /**
     * Runs only while the wrapper is null, so the first context seen is kept and later calls
     * change nothing.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            // 父类的上下文
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = CloseUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the lookup, so if the component lookup throws, injection is still marked
            // done and is not retried.
            injected = true;
            // The cast below assumes the concrete class is ShowcaseWidgetFragment; any other
            // subclass throws ClassCastException.
            FragmentComponentImpl showcaseWidgetComponent = (FragmentComponentImpl) generatedComponent();
            // 为注入的数据赋值
            ((ShowcaseWidgetFragment) this).repository = (AbstractSdkInitializer) showcaseWidgetComponent.serviceLocator.sdkInitializerProvider.get();
        }
    }

    // Fragment生命周期函数
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    // Fragment生命周期函数
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Requires an existing wrapper to unwrap to this same activity, so attaching again to a
        // different activity fails the check.
        ObjectUtils.checkState(componentManager == null || HiltComponentProvider.unwrapActivityContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // 父类的拿到布局注入器
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // 返回上下文的布局注入器
        return parentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
