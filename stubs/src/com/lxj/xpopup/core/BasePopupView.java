// Stand-in for the XPopup library (not served), written from the app's calls: a popup laid over the activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A full-size view added to the activity's content frame: a shadow that takes every touch, and a
 * container holding the layout from getImplLayoutId(). Its lifecycle is RESUMED while shown,
 * CREATED while hidden and DESTROYED with the host activity.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    protected LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** Holds the inflated layout; each popup type places it (see layoutPopupContainer). */
    protected final FrameLayout popupContainer;
    private View popupImplView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContainer = new FrameLayout(context);
        addView(popupContainer);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the layout is inflated; before onCreate(). */
    protected void initPopupContent() {
    }

    /** Called once, on the first show, after initPopupContent(). */
    protected void onCreate() {
    }

    /** Called after each show. */
    protected void onShow() {
    }

    /** Called after each dismiss, once the view is removed. */
    protected void onDismiss() {
    }

    /** Called once, when the host activity is destroyed. */
    protected void onDestroy() {
    }

    /** Return true to keep the back press from dismissing the popup. */
    protected boolean onBackPressed() {
        return false;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public View getPopupImplView() {
        if (popupImplView == null) {
            popupImplView = createImplView(popupContainer);
            popupContainer.addView(popupImplView);
            // A layout without a background of its own shows on a white sheet, so the page below cannot show through.
            if (popupImplView.getBackground() == null) popupImplView.setBackgroundColor(Color.WHITE);
        }
        return popupImplView;
    }

    /** Builds the popup's own layout; inflates getImplLayoutId() into the container. */
    protected View createImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** Where the container sits inside the full-size popup; centred by default. */
    protected FrameLayout.LayoutParams layoutPopupContainer(ViewGroup host) {
        return new FrameLayout.LayoutParams(size(popupInfo.popupWidth), size(popupInfo.popupHeight), Gravity.CENTER);
    }

    static int size(int value) {
        return value > 0 ? value : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Context c = getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        Activity activity = (Activity) c;
        ViewGroup host = activity.findViewById(android.R.id.content);
        host.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            getPopupImplView();
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event != Lifecycle.Event.ON_DESTROY) return;
                    dismiss();
                    if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
                        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                    }
                    onDestroy();
                });
            }
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        popupContainer.setLayoutParams(layoutPopupContainer(host));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (!onBackPressed() && popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
        onShow();
        if (popupInfo.autoOpenSoftInput) {
            EditText input = findFirstEditText(popupImplView);
            if (input != null) {
                input.requestFocus();
                input.post(() -> inputMethodManager().showSoftInput(input, InputMethodManager.SHOW_IMPLICIT));
            }
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        onDismiss();
    }

    /** Hides the soft keyboard if it is showing; otherwise dismisses the popup. */
    public void dismissOrHideSoftInput() {
        if (!inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0)) dismiss();
    }

    /** The shadow takes every touch; a tap outside the container dismisses when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect content = new Rect();
            popupContainer.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
