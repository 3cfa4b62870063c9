// Stand-in for the data binding runtime: inflates a layout and binds it through the app's mapper
// (<package>.DataBinderMapperImpl) and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return (T) bind(inflater.getContext(), root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeAllViews();
        return inflate(activity.getLayoutInflater(), layoutId, content, true);
    }

    private static ViewDataBinding bind(Context context, View root, int layoutId) {
        ViewDataBinding binding = find(mapper(context), root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("no binding for layout " + context.getResources().getResourceName(layoutId));
        }
        return binding;
    }

    private static ViewDataBinding find(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        if (binding != null) return binding;
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            binding = find(dependency, root, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    private static synchronized DataBinderMapper mapper(Context context) {
        if (sMapper == null) {
            try {
                // The mapper class is found by reflection under the context's package name, unlike
                // the data binding runtime, which creates the DataBinderMapperImpl generated in
                // its own androidx.databinding package.
                sMapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no data binder mapper for " + context.getPackageName(), e);
            }
        }
        return sMapper;
    }
}
