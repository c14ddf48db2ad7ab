// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime,
// not served on Maven Central). Written from the app's binding classes: it maps a layout's views
// into slots (by id, by "binding_N" tag, and included layouts into their own bindings) and runs the
// bindings' rebind cycle.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

/**
 * Base of every generated binding. A binding overrides either the named member or its shrunk alias
 * of each pair (executeBindings/B, hasPendingBindings/E, invalidateAll/F); each one of a pair calls
 * the other, so the override answers both.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    /** The binding that includes this one; rebind requests and runs go through it. */
    public ViewDataBinding mContainingBinding;

    private final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;

    /**
     * localFieldCount is the number of observed fields (here at most the included binding, which
     * reports through mContainingBinding instead); the component is handed to mapBindings by the
     * subclass itself.
     */
    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    /** Schedules executePendingBindings on the main thread, once however often it is asked. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Runs when the owner starts (mOnStartListener).
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Runs the pending bindings now. An included binding hands this to the binding that includes
     * it, unless that one is running its bindings right now and is what reached down here.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null || mContainingBinding.mIsExecutingPendingBindings) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /** Runs an included binding's own pending bindings, without going through this binding. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Pending bindings wait while the owner is below STARTED and run when it starts. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /**
     * Collects the views of a layout into numBindings slots: the root by its "layout/..._N" tag,
     * views tagged "binding_N" into slot N, views whose id is in viewsWithIds into its slot, and
     * each included layout (its root tagged "layout/<name>_0", name registered in includes) as the
     * binding that the app's mapper builds for it. The first view found for a slot keeps it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = parseTagIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagIndex(tagText, BINDING_TAG_PREFIX.length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = includes == null ? -1 : includes.find(child.getTag());
            if (slot < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            } else if (bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot]);
            }
        }
    }

    private static int parseTagIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts that a binding includes, by the slot that each one's binding goes to. */
    public static class IncludedLayouts {
        final String[] layouts;
        final int[] layoutIds;

        /** bindingCount is the slot count of the including binding. */
        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount];
            layoutIds = new int[bindingCount];
        }

        /**
         * Registers the layouts included in the view of slot index: layouts[k] (R.layout id
         * layoutIds[k]) goes to slot indexes[k]. Includes are found by their tags wherever they sit.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            for (int k = 0; k < layouts.length; k++) {
                this.layouts[indexes[k]] = layouts[k];
                this.layoutIds[indexes[k]] = layoutIds[k];
            }
        }

        /** The slot of the layout that a view's "layout/<name>_0" tag names, or -1. */
        int find(Object tag) {
            if (!(tag instanceof String)) {
                return -1;
            }
            String text = (String) tag;
            int suffix = text.lastIndexOf('_');
            if (!text.startsWith(LAYOUT_TAG_PREFIX) || suffix < LAYOUT_TAG_PREFIX.length()) {
                return -1;
            }
            return Arrays.asList(layouts).indexOf(text.substring(LAYOUT_TAG_PREFIX.length(), suffix));
        }
    }
}
