// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, which the registry
// lacks), written from the app's generated binding classes: it finds the bound views of a layout,
// follows the LiveData that the bindings read and runs their bindings again when it changes.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG = "binding_";
    static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<Object>[] mObservers;
    private LifecycleOwner mLifecycleOwner;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    // A binding without variables binds nothing: these do nothing unless a binding overrides them.
    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected void executeBindings() {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executePendingBindings() {
        executeBindings();
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    protected void setRootTag(View root) {
        BINDINGS.put(root, this);
    }

    public void notifyPropertyChanged(int fieldId) {
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) observe(i);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Follows [liveData] as local field [localFieldId]; false when it was already followed. */
    @SuppressWarnings("unchecked")
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mLiveData[localFieldId] == liveData) return false;
        if (mLiveData[localFieldId] != null && mObservers[localFieldId] != null) {
            ((LiveData<Object>) mLiveData[localFieldId]).removeObserver(mObservers[localFieldId]);
        }
        mLiveData[localFieldId] = liveData;
        mObservers[localFieldId] = null;
        if (liveData != null && mLifecycleOwner != null) observe(localFieldId);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(final int localFieldId) {
        final LiveData<Object> liveData = (LiveData<Object>) mLiveData[localFieldId];
        if (mObservers[localFieldId] != null) liveData.removeObserver(mObservers[localFieldId]);
        mObservers[localFieldId] = value -> {
            if (onFieldChange(localFieldId, liveData, 0)) requestRebind();
        };
        liveData.observe(mLifecycleOwner, mObservers[localFieldId]);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Finds the bound views under [root]: the root at index 0, views tagged "binding_N" at N, and views
     * whose id [viewsWithIds] maps to an index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    /** Breadth first, so that a layout's own views come before the same ids inside its includes. */
    private static void mapChildren(View root, Object[] bindings, SparseIntArray viewsWithIds) {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            Object tag = view.getTag();
            int index = -1;
            if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG)) {
                index = Integer.parseInt(((String) tag).substring(BINDING_TAG.length()));
            } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
                index = viewsWithIds.get(view.getId(), -1);
            }
            if (index > 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) queue.add(group.getChildAt(i));
            }
        }
    }

    /** The layouts that a binding includes, by the index of the including view. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
