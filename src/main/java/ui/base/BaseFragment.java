/*
 * Base fragment that inflates its ViewBinding once and returns the same root view on later view
 * creations. On each view creation it runs initData, then setupListeners, then setupViews, the
 * last only for the first view of this instance, and makes the root swallow touches. onCreate
 * injects dependencies before the framework call and applies the saved locale after it. The
 * constructor derives logTag from the runtime class name.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.zalrino.dogtranslate.base.FragmentViewObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import com.zalrino.dogtranslate.di.AppInjector;
import com.zalrino.dogtranslate.utils.LocaleUtils;

import kotlin.jvm.internal.ClassReference;
import kotlin.text.StringsKt;

import app.catalog.UiUtils;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    public final String logTag;
    public VB binding;
    public View rootView;
    public boolean initialized;

    public BaseFragment() {
        Class jClass = getClass();
        String tag = null;
        // Anonymous subclasses get a null tag.
        if (!jClass.isAnonymousClass()) {
            if (jClass.isLocalClass()) {
                tag = jClass.getSimpleName();
                Method method = jClass.getEnclosingMethod();
                if (method != null) {
                    // Drops the enclosing method's name and the dollar sign in front of the name:
                    // with method "load", "load$Inner" becomes "Inner"; without that prefix the
                    // name is kept.
                    tag = StringsKt.substringAfter(tag, method.getName() + "$", tag);
                } else {
                    Constructor constructor = jClass.getEnclosingConstructor();
                    if (constructor != null) {
                        tag = StringsKt.substringAfter(tag, constructor.getName() + "$", tag);
                    } else {
                        // Without an enclosing method or constructor, everything up to the first
                        // dollar sign is dropped, so "A$B" becomes "B".
                        int dollarIndex = tag.indexOf('$', 0);
                        if (dollarIndex != -1) {
                            tag = tag.substring(dollarIndex + 1, tag.length());
                        }
                    }
                }
            } else if (jClass.isArray()) {
                // A primitive element type gives names such as "IntArray"; every other array falls
                // back to "Array".
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    tag = ClassReference.Companion.getClassSimpleName(componentType);
                    if (tag != null) {
                        tag = tag.concat("Array");
                    }
                }
                tag = tag == null ? "Array" : tag;
            } else {
                // Kotlin's class-name lookup comes first, then the plain Java simple name when it
                // has no result.
                tag = ClassReference.Companion.getClassSimpleName(jClass);
                if (tag == null) {
                    tag = jClass.getSimpleName();
                }
            }
        }
        this.logTag = tag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created only once per instance; later calls hand back the same view, so
        // its state survives while the fragment is off screen.
        if (this.rootView == null) {
            VB newBinding = createBinding(inflater, container);
            this.binding = newBinding;
            this.rootView = newBinding.getRoot();
        }
        VB vb = this.binding;
        // Touch listeners are attached again on every call, including when the view is reused.
        UiUtils.attachTouchListeners(vb.getRoot(), getActivity());
        VB rootBinding = this.binding;
        rootBinding.getRoot();
        VB postBinding = this.binding;
        // DelayedPostTask runs 300 ms later on the root view's queue.
        postBinding.getRoot().postDelayed(new DelayedPostTask(this), 300L);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        ViewGroup viewGroup = null;
        // Ends any pending view transition on the view's parent, and only when that parent is a
        // ViewGroup.
        if ((view != null ? view.getParent() : null) != null) {
            View currentView = getView();
            ViewParent parent = currentView != null ? currentView.getParent() : null;
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            if (viewGroup != null) {
                viewGroup.endViewTransition(getView());
            }
        }
        requireActivity().isFinishing();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LifecycleOwner manager = getViewLifecycleOwner();
        // The observer is tied to the view lifecycle, so it is scoped to this view rather than to
        // the fragment.
        manager.getLifecycle().addObserver(new FragmentViewObserver(this));
        initData();
        setupListeners();
        // initialized is never reset, so views are set up once per instance, while data and
        // listeners are set up again for each new view.
        if (!this.initialized) {
            setupViews();
            this.initialized = true;
        }
        // The root consumes every touch, so touches landing on empty areas of this fragment do not
        // reach views behind it.
        view.setOnTouchListener(new TouchBlocker());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate; the locale is applied to the context afterwards.
        AppInjector.inject(this, requireContext());
        super.onCreate(savedInstanceState);
        LocaleUtils.applyLocale(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews();
    public abstract void setupListeners();
    public abstract void initData();

    public final void showToast(String message) {
        // requireContext throws if the fragment is not attached, so this may only be called while
        // attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
