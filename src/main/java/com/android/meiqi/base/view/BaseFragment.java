/*
 * Base fragment that inflates a typed ViewBinding by reflection and turns lifecycle and
 * visibility-hint calls into simpler hooks. View setup and the first-visible callback wait for two
 * events: onActivityCreated and the first setUserVisibleHint(true). They fire when the second of
 * these arrives, in either order. Later visibility changes map to onUserVisible and
 * onUserInvisible, and reshow and hide trigger those hooks by hand.
 */
package com.android.meiqi.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected View view = null;
    protected Context baseContext = null;
    /**
     * These are one-shot flags: each is cleared by the first matching setUserVisibleHint call,
     * which takes a different path from later calls.
     */
    protected boolean isFirstVisible = true;
    protected boolean isFirstInvisible = true;
    /**
     * Set by whichever preparation event arrives first, so the second event sees it true and runs
     * the first-visible hooks.
     */
    protected boolean isPrepared;

    /**
     * 原则是：
     * 只存取与自己有关的bundle数据，不要涉及到父类的
     * 如果本身与activity有重叠的数据，可以不用存。一切需要根据切身情况而定。
     */
    public Bundle savedInstanceState;
    //初始化viewBinding
    protected T viewBinding;



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        baseContext = context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        //查看是否含有bundle
        Bundle bundle = getArguments();
        // hasBundle is called only when arguments were set, so overrides need no null check.
        if (bundle != null) {
            hasBundle(bundle);
        }
    }

    /**
     * The subclass must extend BaseFragment<SomeBinding> directly, because the cast on
     * getGenericSuperclass needs a parameterized superclass. The binding's static
     * inflate(LayoutInflater, ViewGroup, boolean) is then invoked with a null receiver and
     * attachToParent false.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
        Class<?> superClass = (Class<?>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = superClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are set up before initPrepare, so they exist by the time the first-visible
        // hooks run.
        onInitListener();
        /**
         * 初始化准备数据
         */
        initPrepare();

    }

    /**
     * 准备工作
     */
    private synchronized void initPrepare() {
        // For example, if the visible hint arrives before onActivityCreated, that first call only
        // sets isPrepared. onActivityCreated's call then runs firstInitViews and
        // onFirstUserVisible.
        if (isPrepared) {
            firstInitViews(view);
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }


    //======================================================================
    //===============================工作方法=================================

    /**
     * 子类设置监听
     */
    protected abstract void onInitListener();

    protected void showToast(String message) {

    }

    /**
     * 首次可见时初始化视图
     */
    protected abstract void firstInitViews(View rootView);

    //======================================================================
    //==============================fragment可见性问题详述=====================================
    /**
     * 第一次可见时候回调
     */
    protected abstract void onFirstUserVisible();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first true hint goes into initPrepare instead of onUserVisible, and later true hints
        // call onUserVisible.
        if (isVisibleToUser) {

            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {

            // The first false hint is absorbed, so onUserInvisible fires only from the second
            // false hint onward.
            if (isFirstInvisible) {
                isFirstInvisible = false;
            } else {
                onUserInvisible();
            }
        }
    }
    /**
     * 显示时回调
     */
    protected abstract void onUserVisible();

    public void reshow() {
        // Acts only once preparation has started and the fragment currently reports itself visible
        // to the user.
        if (isPrepared && getUserVisibleHint()) {
            onUserVisible();
        }
    }

    /**
     * 不可见时，回调
     */
    protected abstract void onUserInvisible();

    public void hide() {
        if (isPrepared && getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    //======================================================================
    //===============================fragment的生命周期再总结=================================


    @Override
    public void onDestroy() {
        // Subclass cleanup runs before super.onDestroy.
        DestroyViewAndThing();
        super.onDestroy();

    }

    /**
     * 释放view 以及一些其他的东西，在ondestory时候回调，
     * 与oncreateView相对应，把你在oncreateView里面搞的东西释放掉
     */
    protected abstract void DestroyViewAndThing();


    /**
     *
     * @param arguments 传入的arguments
     */
    protected void hasBundle(Bundle arguments) {

    }
    //======================================================================
}
